package ru.weltelor.android.news.domain.news;

import java.util.Collection;

public class VoteState {
    public boolean voted;
    public Collection<Long> selectedIds;
}
