/*
 * Plain holder for one quiz question, its four option texts, the correct answer text and its row
 * id. MyDBHelper fills it through the six-argument constructor when seeding, or through the
 * setters when reading rows back.
 */
package my.quiz.drishti.hpsuperfanquiz;

public class Question {
    //private vars
    private int questionID;
    private String question;
    private String answer;
    private String option1;
    private String option2;
    private String option3;
    private String option4;

    //constructors
    public Question() {
        // Options and answer start as empty strings and the id as 0, but question stays null until
        // setQuestion is called.
        questionID = 0;
        option1 = "";
        option2 = "";
        option3 = "";
        option4 = "";
        answer = "";
    }

    /**
     * The arguments run question, four options, then the answer last, unlike the table's column
     * order, where answer comes right after question. questionID stays 0 here because the database
     * assigns the real id on insert.
     */
    public Question(String q, String opt1, String opt2, String opt3,
                    String opt4, String ans) {
        question = q;
        option1 = opt1;
        option2 = opt2;
        option3 = opt3;
        option4 = opt4;
        answer = ans;
    }

    // getting ID
    public int getQuestionID() {
        return questionID;
    }

    // setting id
    public void setQuestionID(int qid) {
        this.questionID = qid;
    }

    // getting Question
    public String getQuestion() {
        return question;
    }

    // setting question
    public void setQuestion(String q) {
        this.question = q;
    }

    //getting Opt1
    public String getOption1() {
        return option1;
    }

    // setting option 1
    public void setOption1(String opt1) {
        this.option1 = opt1;
    }

    // getting Opt2
    public String getOption2() {
        return option2;
    }

    // setting option 2
    public void setOption2(String opt2) {
        this.option2 = opt2;
    }

    // getting opt3
    public String getOption3() {
        return option3;
    }

    // setting option 3
    public void setOption3(String opt3) {
        this.option3 = opt3;
    }

    // getting opt4
    public String getOption4() {
        return option4;
    }

    // setting option 4
    public void setOption4(String opt4) {
        this.option4 = opt4;
    }

    //getting Answer
    public String getAnswer() {
        return answer;
    }

    // setting answer
    public void setAnswer(String ans) {
        this.answer = ans;
    }
}
