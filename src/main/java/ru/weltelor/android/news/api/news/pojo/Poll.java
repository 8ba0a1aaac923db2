/*
 * Holds a poll: question text, tag, long date, a multiple-choice flag, a can-vote flag and its
 * list of Answer entries with ids and vote counts.
 */
package ru.weltelor.android.news.api.news.pojo;

import java.util.ArrayList;
import java.util.List;

public class Poll {
    private String Question;
    /**
     * Both booleans default to false, so an unset poll reads as single-choice and not votable.
     */
    private boolean MultipleChoice;
    private long Date;
    private String Tag;
    private boolean CanVote;
    /**
     * Starts empty; getAnswers returns this list itself, so edits through it change the poll.
     */
    private List<Answer> Answers = new ArrayList<>();

    public String getQuestion() {
        return Question;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    public boolean isMultipleChoice() {
        return MultipleChoice;
    }

    public void setMultipleChoice(boolean multipleChoice) {
        MultipleChoice = multipleChoice;
    }

    public long getDate() {
        return Date;
    }

    public void setDate(long date) {
        Date = date;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public boolean isCanVote() {
        return CanVote;
    }

    public void setCanVote(boolean canVote) {
        CanVote = canVote;
    }

    public List<Answer> getAnswers() {
        return Answers;
    }

    public void setAnswers(List<Answer> answers) {
        Answers = answers;
    }
}
