/*
 * Keeps a SQLite table of multiple-choice quiz questions, seeds it with twenty fixed questions
 * whenever the table is created, and hands back a random set of them as Question objects.
 * SQLiteOpenHelper calls onCreate the first time the database is opened and onUpgrade when the
 * stored version is lower than DATABASE_VERSION. Both end in the same seeding path: onCreate, then
 * addQuestions, then addQuestion for each question. The myQuizDB field is the state those steps
 * share: onCreate points it at the database being built so the inserts land there, and
 * getAllQuestions later replaces it with a readable handle.
 */
package my.quiz.drishti.hpsuperfanquiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class MyDBHelper extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 7;
    // Database Name
    private static final String DATABASE_NAME = "MyQuiz";
    // Questions table name
    private static final String TABLE_QUESTIONS = "tableQuestions";
    // Questions Table Columns names
    private static final String KEY_ID = "id";
    private static final String KEY_QUES = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPT1 = "opt1";
    private static final String KEY_OPT2 = "opt2";
    private static final String KEY_OPT3 = "opt3";
    private static final String KEY_OPT4 = "opt4";

    /**
     * Set in onCreate and again in getAllQuestions; addQuestion writes through it, so it must hold
     * an open database before addQuestion runs.
     */
    private SQLiteDatabase myQuizDB;

    public MyDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        myQuizDB = db;
        // The column order here fixes the positions getAllQuestions reads by index: id, question,
        // answer, then opt1 to opt4. Adding or reordering columns means changing those reads as
        // well.
        String CREATE_QUESTIONS_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_QUESTIONS + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_QUES
                + " TEXT, " + KEY_ANSWER + " TEXT, " + KEY_OPT1 + " TEXT, "
                + KEY_OPT2 + " TEXT, " + KEY_OPT3 + " TEXT," + KEY_OPT4 + " TEXT )";
        db.execSQL(CREATE_QUESTIONS_TABLE);
        // Seeding goes through the db handed to onCreate, stored in myQuizDB, because asking the
        // helper for its own database while it is still opening that database throws.
        addQuestions();
    }

    /**
     * The Question constructor takes the correct answer last, after the four options. That answer
     * string has to equal one option's text exactly, because the quiz compares it with the text of
     * the chosen button. For q1 the options are Millicent Bulstrode, A cat, A dog and Parvati
     * Patil, and the answer A cat matches the second option.
     */
    private void addQuestions() {
        Question q1 = new Question("What did Hermione turn into after drinking the polyjuice potion",
                "Millicent Bulstrode", "A cat", "A dog", "Parvati Patil", "A cat" );
        this.addQuestion(q1);

        Question q2 = new Question("What is Hermione's middle name?", "Jane", "Joan", "Jien", "Jean", "Jean");
        this.addQuestion(q2);

        Question q3 = new Question("What is the middle of middle and the end of end?"
                , "A spider", "The letter D", "A blast-ended skrewt ", "A sphinx", "The letter D");
        this.addQuestion(q3);

        Question q4 = new Question("Who did Draco Malfoy marry?", "Daphne Greengrass"
                , "Ariel Greengrass", "Astoria Greengrass", "Parvati Patil", "Astoria Greengrass");
        this.addQuestion(q4);

        Question q5 = new Question("What did Hermione wear to the Yule Ball in the book?",
                "A pink dress", "A blue dress", "Lilac robes", "Periwinkle blue robes","Periwinkle blue robes" );
        this.addQuestion(q5);

        Question q6 = new Question("Which vault was the Philosopher's Stone in?", "Vault 687", "Vault 713", "Vault you know which", "Vault 718", "Vault 713");
        this.addQuestion(q6);

        Question q7 = new Question("As for monkshood and wolfsbane, they are the same plant, which also goes by the name ___ -Severus Snape",
                "Gillyweed", "Venus Flytrap", "Germanium", "Aconite", "Aconite");
        this.addQuestion(q7);

        Question q8 = new Question("What does Ginny's patronus take the form of?" , "A doe", "A weasel", "A horse"
                , "A swan", "A horse");
        this.addQuestion(q8);

        Question q9 = new Question("What is Ginny Weasley's full first name", "Ginny", "Guinevere", "Virginia",
                "Ginerva", "Ginerva");
        this.addQuestion(q9);

        Question q10 = new Question("What does Dobby give Harry on Christmas in the Goblet of Fire?", "A painting of Harry", "Socks",
                "Cauldron Cakes", "A jumper","Socks");
        this.addQuestion(q10);

        Question q11 = new Question("Which school does Dudley Dursley attend?", "Stonebrooke Prep", "Eton",
                "Smeltings", "Stonewall High", "Smeltings");
        this.addQuestion(q11);

        Question q12 = new Question("Which was the last Horcrux to be destroyed?", "Harry", "Ravenclaw's diadem", "Nagini", "Hufflepuff's cup", "Nagini");
        this.addQuestion(q12);

        Question q13 = new Question("Who does Neville Longbottom marry?",
                "Hannah Abbott", "Luna Lovegood", "Padma Patil", "Lavender Brown", "Hannah Abbott");
        this.addQuestion(q13);

        Question q14 = new Question("Which dragon did Cedric Diggory face in the Triwizard Tournament?", "Hungarian Horntail", "Chinese Fireball",
                "Welsh Green", "Swedish Short-Snout", "Swedish Short-Snout");
        this.addQuestion(q14);

        Question q15 = new Question("Who was Fleur Delacour's date to the Yule Ball?", "Cedric Diggory", "Roger Davis", "A boy from Beauxbatons",
                "Viktor Krum", "Roger Davis");
        this.addQuestion(q15);

        Question q16 = new Question("Crookshanks is __?", "A full Cat", "A small tiger ", "Half Kneazle", "A mouse", "Half Kneazle");
        this.addQuestion(q16);

        Question q17 = new Question("How many years did Sirius Black spend in Azkaban?", "11", "12", "13", "14", "12");
        this.addQuestion(q17);

        Question q18 = new Question("What disease did Ron pretend to have in the Deathly Hallows?", "The flu", "Spattergroit", "A broken bone",
                "Dragon Pox", "Spattergroit");
        this.addQuestion(q18);

        Question q19 = new Question("Which Peverall brother passed on the Invisibility Cloak to his descendants", "Ignotus", "Antioch", "Cadmus", "None", "Ignotus");
        this.addQuestion(q19);

        Question q20 = new Question("How many Sickles to a Galleon?", "16", "29", "17", "21", "17");
        this.addQuestion(q20);

    }


    /**
     * Maps each Question getter to its column. The id is left out so that AUTOINCREMENT assigns
     * it, which gives the rows ascending ids in insertion order.
     */
    private void addQuestion(Question ques) {
        ContentValues values = new ContentValues();
        values.put(KEY_QUES, ques.getQuestion());
        values.put(KEY_ANSWER, ques.getAnswer());
        values.put(KEY_OPT1, ques.getOption1());
        values.put(KEY_OPT2, ques.getOption2());
        values.put(KEY_OPT3, ques.getOption3());
        values.put(KEY_OPT4, ques.getOption4());

        // Inserting Row
        myQuizDB.insert(TABLE_QUESTIONS, null, values);
        //2nd argument is String containing nullColumnHack
    }

    /**
     * Drops the whole table instead of migrating it, so every row is replaced by the twenty seeded
     * questions whatever oldVersion and newVersion are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTIONS);
        // Create tables again
        onCreate(db);
    }

    // Getting 10 random questions
    public ArrayList<Question> getAllQuestions() {
        ArrayList<Question> quesList = new ArrayList<Question>();
        // ORDER BY RANDOM() LIMIT 10 shuffles all rows and keeps at most ten, so no row appears
        // twice in one list and the order changes between calls. With the twenty seeded rows that
        // is ten of the twenty; a smaller table gives a shorter list, and an empty one gives an
        // empty list.
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTIONS + " ORDER BY RANDOM() LIMIT 10";
        // On first use, or after a version bump, getReadableDatabase runs onCreate or onUpgrade
        // before returning, so the table is already seeded when rawQuery runs.
        myQuizDB = this.getReadableDatabase();
        Cursor cursor = myQuizDB.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Question quest = new Question();
                // Indexes 0 to 6 follow the CREATE TABLE order: 0 is id, 1 is question, 2 is
                // answer, and 3 to 6 are the options.
                quest.setQuestionID(cursor.getInt(0));
                quest.setQuestion(cursor.getString(1));
                quest.setAnswer(cursor.getString(2));
                quest.setOption1(cursor.getString(3));
                quest.setOption2(cursor.getString(4));
                quest.setOption3(cursor.getString(5));
                quest.setOption4(cursor.getString(6));
                quesList.add(quest);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return quesList;
    }
}
