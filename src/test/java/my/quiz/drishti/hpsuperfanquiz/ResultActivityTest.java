/*
 * Robolectric tests for the result screen: the points sentence, its singular form, the house crest
 * and theme, the menu, and the Play Again button, which goes back to house selection.
 */
package my.quiz.drishti.hpsuperfanquiz;

import static my.quiz.drishti.hpsuperfanquiz.MainActivityTest.next;
import static my.quiz.drishti.hpsuperfanquiz.QuizPageTest.primaryColour;
import static my.quiz.drishti.hpsuperfanquiz.QuizPageTest.settingsHandled;
import static my.quiz.drishti.hpsuperfanquiz.QuizPageTest.styleColour;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    private static ResultActivity resultFor(int score, String house) {
        // A count of 11 is what the quiz sends after ten questions.
        Intent intent = new Intent().putExtra("score", score).putExtra("count", 11)
                .putExtra("chosenHouse", house);
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    private static String shown(ResultActivity result) {
        return ((TextView) result.findViewById(R.id.textResult)).getText().toString();
    }

    @Test
    public void showsPointsAndPlayAgainReturnsToSorting() {
        ResultActivity result = resultFor(7, "Hufflepuff");
        // The sentence reads "<score> points to <house>".
        assertEquals("7 points to Hufflepuff", shown(result));
        assertTrue(settingsHandled(result));

        result.findViewById(R.id.playAgain).performClick();
        next(result, Sorting.class);
        assertTrue(result.isFinishing());
    }

    @Test
    public void onePointIsSingular() {
        assertEquals("1 point to Ravenclaw", shown(resultFor(1, "Ravenclaw")));
    }

    @Test
    public void eachHouseGetsItsCrestAndThemeAndOthersAreHogwarts() {
        String[] houses = {"Gryffindor", "Slytherin", "Hufflepuff", "Ravenclaw", "", "Anonymous"};
        // Unlike the quiz screen, which falls back to Red, an empty or unknown house here gets
        // AppTheme and the houss crest.
        int[] styles = {R.style.Red, R.style.Green, R.style.Yellow, R.style.Blue, R.style.AppTheme, R.style.AppTheme};
        int[] crests = {R.drawable.gry1, R.drawable.sly1, R.drawable.huff1, R.drawable.raven1, R.drawable.houss, R.drawable.houss};
        for (int i = 0; i < houses.length; i++) {
            ResultActivity result = resultFor(0, houses[i]);
            ImageView crest = (ImageView) result.findViewById(R.id.houseLogo);
            // getCreatedFromResId gives the resource that the shown drawable was loaded from.
            assertEquals(houses[i], crests[i], shadowOf(crest.getDrawable()).getCreatedFromResId());
            assertEquals(houses[i], styleColour(result, styles[i]), primaryColour(result.getTheme()));
        }
        // An unknown house is named Hogwarts in the sentence.
        assertEquals("0 points to Hogwarts", shown(resultFor(0, "Anonymous")));
    }
}
