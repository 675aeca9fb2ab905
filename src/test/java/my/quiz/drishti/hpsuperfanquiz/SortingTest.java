/*
 * Robolectric tests that the house selection screen sends the checked house to the quiz and that
 * Back reopens the launcher and closes.
 */
package my.quiz.drishti.hpsuperfanquiz;

import static my.quiz.drishti.hpsuperfanquiz.MainActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SortingTest {

    /**
     * A radioId of 0 leaves every house unchecked.
     */
    private static String houseSentToQuiz(int radioId) {
        Sorting sorting = Robolectric.buildActivity(Sorting.class).setup().get();
        if (radioId != 0) {
            ((RadioButton) sorting.findViewById(radioId)).setChecked(true);
        }
        sorting.findViewById(R.id.startQuiz).performClick();
        // Only the outgoing intent's extra is read; the quiz itself is never built.
        return shadowOf(sorting).getNextStartedActivity().getStringExtra("chosenHouse");
    }

    @Test
    public void checkedHouseIsSentToQuiz() {
        assertEquals("Gryffindor", houseSentToQuiz(R.id.gryffindor));
        assertEquals("Slytherin", houseSentToQuiz(R.id.slytherin));
        assertEquals("Hufflepuff", houseSentToQuiz(R.id.hufflepuff));
        assertEquals("Ravenclaw", houseSentToQuiz(R.id.ravenclaw));
        // Starting with no house checked sends an empty string rather than no extra.
        assertEquals("", houseSentToQuiz(0));
    }

    @Test
    public void backReopensMainAndCloses() {
        Sorting sorting = Robolectric.buildActivity(Sorting.class).setup().get();
        // onBackPressed is called directly to trigger the screen's Back handling.
        sorting.onBackPressed();
        next(sorting, MainActivity.class);
        assertTrue(sorting.isFinishing());
    }
}
