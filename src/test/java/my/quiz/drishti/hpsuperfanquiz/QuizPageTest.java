/*
 * Robolectric tests for the quiz screen: the question flow, scoring, the hand-off to the result
 * screen, the house theme, the menu, and the ad banner's lifecycle. The static theme and menu
 * helpers are also used by ResultActivityTest.
 */
package my.quiz.drishti.hpsuperfanquiz;

import static my.quiz.drishti.hpsuperfanquiz.MainActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizPageTest {

    /**
     * The order matches option1 to option4, so radio4 shows the fourth option.
     */
    private static final int[] OPTIONS = {R.id.radio1, R.id.radio2, R.id.radio3, R.id.radio4};

    /**
     * resolveAttribute with resolveRefs true follows references, so value.data holds the colour
     * itself rather than a resource id.
     */
    static int primaryColour(Resources.Theme theme) {
        TypedValue value = new TypedValue();
        theme.resolveAttribute(android.R.attr.colorPrimary, value, true);
        return value.data;
    }

    /**
     * The style is applied to a fresh theme, which gives the expected colour to compare with the
     * activity's own theme.
     */
    static int styleColour(Activity activity, int style) {
        Resources.Theme theme = activity.getResources().newTheme();
        theme.applyStyle(style, true);
        return primaryColour(theme);
    }

    /** Builds the screen's options menu as the action bar does and selects its settings item. */
    static boolean settingsHandled(Activity activity) {
        // A PopupMenu supplies a real Menu to inflate into, and onCreateOptionsMenu must return
        // true for the menu to show.
        Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        return activity.onOptionsItemSelected(menu.findItem(R.id.action_settings));
    }

    private static QuizPage quizFor(String house) {
        return Robolectric.buildActivity(QuizPage.class,
                new Intent().putExtra("chosenHouse", house)).setup().get();
    }

    private static String shown(QuizPage quiz) {
        return ((TextView) quiz.findViewById(R.id.textView1)).getText().toString();
    }

    /** Checks the option whose text is (or, when right is false, is not) the answer, then Next. */
    private static void pick(QuizPage quiz, boolean right) {
        for (int id : OPTIONS) {
            RadioButton option = (RadioButton) quiz.findViewById(id);
            // When right is false this checks the first option whose text differs from the answer;
            // when no option matches, nothing is checked.
            if (quiz.currentQ.getAnswer().equals(option.getText().toString()) == right) {
                option.setChecked(true);
                break;
            }
        }
        // button1 is the Next button.
        quiz.findViewById(R.id.button1).performClick();
    }

    @Test
    public void rightPicksScoreAndResultGetsScoreCountAndHouse() {
        // The house is chosen on the Sorting screen, so the whole path from selection to quiz is
        // exercised.
        Sorting sorting = Robolectric.buildActivity(Sorting.class).setup().get();
        ((RadioButton) sorting.findViewById(R.id.slytherin)).setChecked(true);
        sorting.findViewById(R.id.startQuiz).performClick();
        QuizPage quiz = next(sorting, QuizPage.class);

        // currentQ is read straight from the activity to learn the answer without parsing the
        // screen.
        Question first = quiz.currentQ;
        assertEquals("Q1 " + first.getQuestion(), shown(quiz));
        assertEquals(first.getOption4(), ((RadioButton) quiz.findViewById(R.id.radio4)).getText().toString());
        for (int i = 0; i < 10; i++) {
            pick(quiz, true);
        }

        // peek leaves the intent queued, so `next` can still consume it on the last line.
        Intent result = shadowOf(quiz).peekNextStartedActivity();
        assertEquals(10, result.getIntExtra("score", -1));
        // Ten answered questions give a count of 11, one past the number asked.
        assertEquals(11, result.getIntExtra("count", -1));
        assertEquals("Slytherin", result.getStringExtra("chosenHouse"));
        assertTrue(quiz.isFinishing());
        next(quiz, ResultActivity.class);
    }

    @Test
    public void nextNeedsAFreshPickAndAWrongPickOnlyToasts() {
        QuizPage quiz = quizFor("Gryffindor");
        String q1 = shown(quiz);
        // Next with nothing checked leaves Q1 on screen.
        quiz.findViewById(R.id.button1).performClick();
        assertEquals(q1, shown(quiz));

        // A wrong pick shows the toast but still moves on to Q2 and clears the radio group.
        pick(quiz, false);
        assertEquals("Wrong Answer", ShadowToast.getTextOfLatestToast());
        assertEquals("Q2 " + quiz.currentQ.getQuestion(), shown(quiz));
        assertEquals(-1, ((RadioGroup) quiz.findViewById(R.id.radioGroup1)).getCheckedRadioButtonId());
        // With the group cleared, Next again stays on Q2.
        quiz.findViewById(R.id.button1).performClick();
        assertTrue(shown(quiz).startsWith("Q2 "));

        for (int i = 0; i < 9; i++) {
            pick(quiz, true);
        }
        // One wrong pick followed by nine right picks gives a score of 9, so the wrong answer
        // added nothing.
        assertEquals(9, shadowOf(quiz).getNextStartedActivity().getIntExtra("score", -1));
    }

    @Test
    public void eachHouseGetsItsThemeAndOthersGetRed() {
        // An empty house and an unknown name both fall back to the Red style.
        String[] houses = {"Gryffindor", "Slytherin", "Hufflepuff", "Ravenclaw", "", "Anonymous"};
        int[] styles = {R.style.Red, R.style.Green, R.style.Yellow, R.style.Blue, R.style.Red, R.style.Red};
        for (int i = 0; i < houses.length; i++) {
            QuizPage quiz = quizFor(houses[i]);
            assertEquals(houses[i], styleColour(quiz, styles[i]), primaryColour(quiz.getTheme()));
        }
    }

    @Test
    public void menuIsHandledAndAdFollowsTheScreen() {
        // The controller is kept so the lifecycle can be driven after setup.
        ActivityController<QuizPage> controller = Robolectric.buildActivity(QuizPage.class,
                new Intent().putExtra("chosenHouse", "Ravenclaw")).setup();
        QuizPage quiz = controller.get();
        assertTrue(settingsHandled(quiz));

        View ad = quiz.findViewById(R.id.adView);
        assertTrue(ad instanceof AdView);
        assertEquals(View.VISIBLE, ad.getVisibility());
        // Pausing, resuming, stopping and destroying must all pass through the banner without
        // throwing.
        controller.pause().resume().pause().stop().destroy();
    }
}
