/*
 * Launcher screen: pressing its enter button starts the house selection screen and then finishes
 * this one.
 */
package my.quiz.drishti.hpsuperfanquiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Launcher screen: its one button opens house selection and closes this screen.
 */
public class MainActivity extends Activity {

    private Button enter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        enter = (Button) findViewById(R.id.enter);
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this, Sorting.class);
                startActivity(i);
                // Finishing keeps the launcher out of the back stack; Sorting's Back starts a new
                // MainActivity rather than returning to this one.
                finish();
            }
        });
    }
}
