/*
 * Shows the end-of-quiz result. It reads score, count and the house name from the extras QuizPage
 * sent, themes the screen by house, prints the score as points to that house and shows the
 * matching crest. Play again goes back to Sorting and closes this screen.
 */
package my.quiz.drishti.hpsuperfanquiz;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class ResultActivity extends Activity {


    private ImageView myHouseLogo;
    private Button viewAnswers;
    private Button playAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the extras bundle directly, so this activity expects to be started with score,
        // count and chosenHouse set, as QuizPage does.
        Bundle b = getIntent().getExtras();

        int score = b.getInt("score");
        int count = b.getInt("count");
        String chosenHouse = b.getString("chosenHouse");
        String fontPath = "fonts/hp.TTF";
        final Typeface myHPfont = Typeface.createFromAsset(getAssets(), fontPath);

        switch (chosenHouse) {
            case "Gryffindor":
                setTheme(R.style.Red);
                break;
            case "Slytherin":
                setTheme(R.style.Green);
                break;
            case "Hufflepuff":
                setTheme(R.style.Yellow);
                break;
            case "Ravenclaw":
                setTheme(R.style.Blue);
                break;
            // A name outside the four houses, such as the empty string sent when no house was
            // picked, is replaced by "Hogwarts" here. The text then reads, for example, "7 points
            // to Hogwarts", and the logo switch below falls to its default image.
            default:
                chosenHouse = "Hogwarts";
                setTheme(R.style.AppTheme);

                break;
        }
        setContentView(R.layout.activity_result);

        TextView t = (TextView) findViewById(R.id.textResult);
        // The singular form is used only for a score of exactly 1; 0 and every other score read
        // "points".
        if (score == 1 )
            t.setText(score + " point to " + chosenHouse);
        else
            t.setText(score + " points to " + chosenHouse);
        t.setTypeface(myHPfont);

        myHouseLogo = (ImageView) findViewById(R.id.houseLogo);

        // This switch sees chosenHouse after the default case above may have rewritten it, so each
        // house gets its own crest and anything else gets the generic image.
        switch (chosenHouse) {
            case "Gryffindor":
                myHouseLogo.setImageResource(R.drawable.gry1);
                break;
            case "Slytherin":
                myHouseLogo.setImageResource(R.drawable.sly1);
                break;
            case "Hufflepuff":
                myHouseLogo.setImageResource(R.drawable.huff1);
                break;
            case "Ravenclaw":
                myHouseLogo.setImageResource(R.drawable.raven1);
                break;
            default:
                myHouseLogo.setImageResource(R.drawable.houss);
                break;
        }

        playAgain = (Button) findViewById(R.id.playAgain);
        playAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a fresh Sorting so a new house can be picked, and finishes this screen so
                // the old result is not left on the back stack.
                Intent i = new Intent(ResultActivity.this, Sorting.class);
                startActivity(i);
                finish();
            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_result, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
