/*
 * Lets the player pick a house before the quiz. A listener on the radio group stores the picked
 * house name in chosenHouse, and the start button passes that name to QuizPage as the chosenHouse
 * extra. Back goes to MainActivity and closes this screen, instead of returning to whatever opened
 * it.
 */
package my.quiz.drishti.hpsuperfanquiz;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public class Sorting extends ActionBarActivity {

    /**
     * Stays "" until a button in the group is checked. Starting without a choice therefore sends
     * the empty string, which QuizPage themes red and ResultActivity reports as Hogwarts.
     */
    public String chosenHouse = "";

    private TextView myHP;
    private Button startQuiz;

    private RadioGroup chooseHouse;
    private RadioButton gry, sly, huff, raven;

    private int myHouse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sorting);

        String fontPath = "fonts/hp.TTF";
        myHP = (TextView) findViewById(R.id.text);
        Typeface myHPfont = Typeface.createFromAsset(getAssets(), fontPath);
        myHP.setTypeface(myHPfont);

        chooseHouse = (RadioGroup) findViewById(R.id.chooseHouse);
        gry = (RadioButton) findViewById(R.id.gryffindor);
        sly = (RadioButton) findViewById(R.id.slytherin);
        huff = (RadioButton) findViewById(R.id.hufflepuff);
        raven = (RadioButton) findViewById(R.id.ravenclaw);

        chooseHouse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is -1 when the group's check is cleared. That id, and any other id not
                // listed, sets "Anonymous", which the later screens treat like any unknown house.
                switch (checkedId) {
                    case R.id.gryffindor:
                        chosenHouse = "Gryffindor";
                        break;
                    case R.id.slytherin:
                        chosenHouse = "Slytherin";
                        break;
                    case R.id.ravenclaw:
                        chosenHouse = "Ravenclaw";
                        break;
                    case R.id.hufflepuff:
                        chosenHouse = "Hufflepuff";
                        break;
                    default:
                        chosenHouse = "Anonymous";
                        break;

                }
            }
        });

        startQuiz = (Button) findViewById(R.id.startQuiz);
        // Sorting is not finished here, so it stays under the quiz on the back stack.
        // ResultActivity's play again starts a new Sorting rather than returning to this one.
        startQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Sorting.this, QuizPage.class);
                Bundle b = new Bundle();
                b.putString("chosenHouse", chosenHouse);
                i.putExtras(b);
                startActivity(i);
            }
        });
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

    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        finish();
    }
}
