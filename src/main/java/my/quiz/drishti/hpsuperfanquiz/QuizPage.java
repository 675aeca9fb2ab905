/*
 * Runs one round of the quiz. It loads a random list of questions from MyDBHelper, themes itself
 * from the house name Sorting passed in, and shows the questions one at a time in four radio
 * buttons. Each tap on the button checks the selected option against the current answer and
 * updates score and count. It then either shows the next question or sends score, count and house
 * to ResultActivity and closes. qId, count and currentQ are shared by onCreate, the click listener
 * and setQuestionView, and setQuestionView advances qId each time it shows a question.
 */
package my.quiz.drishti.hpsuperfanquiz;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class QuizPage extends Activity {

    TextView questionText;
    Question currentQ;
    ArrayList<Question> quesList;
    /**
     * Index of the next question to load. setQuestionView bumps it right after showing currentQ,
     * so it always runs one ahead of the question on screen.
     */
    int qId = 0;
    RadioButton radioButton1, radioButton2, radioButton3, radioButton4;
    Button nextQ;
    int score=0;
    /**
     * Starts at 1 and serves both as the number shown in "Q1", "Q2" and as the stop test. With 10
     * questions it reaches 11 after the tenth answer, which ends the round, and that 11 is the
     * count ResultActivity receives.
     */
    int count = 1; // counting questions attempted
    private TextView myCounter;
    private CountDownTimer mCountDown;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyDBHelper db = new MyDBHelper(this);
        quesList = db.getAllQuestions();
        // The questions are already held in quesList, so the helper can be closed before any view
        // is built.
        db.close();
        currentQ = quesList.get(qId);

        String fontPath = "fonts/hp.TTF";
        final int mySize = quesList.size();
        final String chosenHouse = getIntent().getStringExtra("chosenHouse");

        // setTheme has to run before setContentView so the style applies to the inflated layout.
        // Any name other than the four houses, including the empty string Sorting sends when no
        // house was picked, falls back to the red style.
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
            default:
                setTheme(R.style.Red);
                break;
        }

        setContentView(R.layout.activity_quiz_page);
        questionText = (TextView) findViewById(R.id.textView1);
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Typeface myHPfont = Typeface.createFromAsset(getAssets(), fontPath);
        questionText.setTypeface(myHPfont);

        radioButton1 = (RadioButton) findViewById(R.id.radio1);
        radioButton2 = (RadioButton) findViewById(R.id.radio2);
        radioButton3 = (RadioButton) findViewById(R.id.radio3);
        radioButton4 = (RadioButton) findViewById(R.id.radio4);

        nextQ = (Button) findViewById(R.id.button1);
        setQuestionView();

        nextQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RadioGroup grp = (RadioGroup) findViewById(R.id.radioGroup1);
                RadioButton answer = (RadioButton) findViewById(grp
                        .getCheckedRadioButtonId());
                // nothing selected yet
                if (answer == null) {
                    return;
                }
                // The answer string is compared with the button's text, so a seeded answer has to
                // match its option text exactly, spaces included.
                if (currentQ.getAnswer().equals(answer.getText())) {
                    count++;
                    score++;
                } else {
                    count++;
                    Toast.makeText(getApplicationContext(), "Wrong Answer", Toast.LENGTH_SHORT).show();
                }
                // Trace with 10 questions: after the first answer, count is 2 and qId is 1, so
                // quesList.get(1) is shown as Q2. After the tenth answer count is 11, the test
                // fails and the result screen opens.
                if (count < mySize + 1) {
                    currentQ = quesList.get(qId);
                    setQuestionView();
                } else {
                    Intent intent = new Intent(QuizPage.this,
                            ResultActivity.class);
                    Bundle b = new Bundle();
                    b.putInt("score", score); //Your score
                    b.putInt("count",count);
                    b.putString("chosenHouse", chosenHouse);

                    intent.putExtras(b); //Put your score to your next Intent
                    startActivity(intent);
                    // finish takes the quiz off the back stack, so pressing back on the result
                    // screen cannot reopen a round that has ended.
                    finish();
                }

            }
        });

    }

    private void setQuestionView() {
        ((RadioGroup) findViewById(R.id.radioGroup1)).clearCheck();
        nextQ.setEnabled(true);
        questionText.setText("Q" + count + " " + currentQ.getQuestion());
        radioButton1.setText(currentQ.getOption1());
        radioButton2.setText(currentQ.getOption2());
        radioButton3.setText(currentQ.getOption3());
        radioButton4.setText(currentQ.getOption4());
        qId++;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_quiz_page, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Called when leaving the activity
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();

    }

    // Called when returning to the activity
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    // Called before the activity is destroyed
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
