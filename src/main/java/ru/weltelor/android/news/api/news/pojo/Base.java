/*
 * Shared header that CountResponse, DigestsList, IncrementViews and ItemsPoll extend, so each of
 * those responses also carries actual date, status, version, error code and error text fields.
 */
package ru.weltelor.android.news.api.news.pojo;

public class Base {
    /**
     * All four counters are long and start at 0; ErrorText starts null.
     */
    private long ActualDate, Status, Version, Error;
    private String ErrorText;

    public long getActualDate() {
        return ActualDate;
    }

    public void setActualDate(long actualDate) {
        ActualDate = actualDate;
    }

    public long getStatus() {
        return Status;
    }

    public void setStatus(long status) {
        Status = status;
    }

    public long getVersion() {
        return Version;
    }

    public void setVersion(long version) {
        Version = version;
    }

    public long getError() {
        return Error;
    }

    public void setError(long error) {
        Error = error;
    }

    public String getErrorText() {
        return ErrorText;
    }

    public void setErrorText(String errorText) {
        ErrorText = errorText;
    }
}
