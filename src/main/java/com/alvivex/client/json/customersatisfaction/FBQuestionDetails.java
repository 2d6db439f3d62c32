/*
 * Holds one question with its answer state; IsEnabled starts true, while IsAnswerRequired and
 * IsAnswerGiven start false until set.
 */
package com.alvivex.client.json.customersatisfaction;

public class FBQuestionDetails {

    public String QuestionNo;
    public String QuestionCode;
    public String Question;
    public String SubQuestion;
    public String AnswerType;
    public boolean IsEnabled = true;
    public boolean IsAnswerRequired;
    public boolean IsAnswerGiven;
    public String Answer;
    public String ValueAnswer;
    public String ValueQuestionCode;

}
