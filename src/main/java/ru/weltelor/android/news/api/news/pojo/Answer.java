/*
 * Holds one poll answer as Poll keeps them: its id, answer text and vote count, with no logic
 * beyond get and set.
 */
package ru.weltelor.android.news.api.news.pojo;

public class Answer {
    private long Id, Votes;
    private String Answer;

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public long getVotes() {
        return Votes;
    }

    public void setVotes(long votes) {
        Votes = votes;
    }
}
