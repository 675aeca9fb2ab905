/*
 * Robolectric tests for the question database helper. Each case opens the helper and checks the
 * seeded table and one drawn set of questions, first on a fresh database and then on one left
 * behind by an older schema.
 */
package my.quiz.drishti.hpsuperfanquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MyDBHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The helper must hold 20 rows and draw 10 of them, with no question text repeated and each
     * answer equal to one of its four options.
     */
    private static void assertSeededAndDrawn(MyDBHelper helper) {
        // Drawing the questions first opens the database, so the table is created and seeded
        // before its rows are counted.
        ArrayList<Question> questions = helper.getAllQuestions();
        assertEquals(20, DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), "tableQuestions"));
        assertEquals(10, questions.size());
        Set<String> asked = new HashSet<>();
        for (Question q : questions) {
            // HashSet.add returns false for a repeated text, and the question text becomes the
            // failure message.
            assertTrue(q.getQuestion(), asked.add(q.getQuestion()));
            List<String> options = Arrays.asList(q.getOption1(), q.getOption2(), q.getOption3(), q.getOption4());
            assertTrue(q.getQuestion(), options.contains(q.getAnswer()));
        }
    }

    @Test
    public void firstOpenSeedsTwentyAndDrawsTenDistinct() {
        assertSeededAndDrawn(new MyDBHelper(context));
    }

    @Test
    public void olderVersionIsDroppedAndReseeded() {
        // A hand-built "MyQuiz" file at version 6, with a two-column table and one stale row, must
        // be replaced by exactly the 20 seeded rows.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("MyQuiz"), null);
        old.execSQL("CREATE TABLE tableQuestions (id INTEGER PRIMARY KEY, question TEXT)");
        old.execSQL("INSERT INTO tableQuestions (question) VALUES ('old')");
        old.setVersion(6);
        old.close();

        assertSeededAndDrawn(new MyDBHelper(context));
    }
}
