package ru.weltelor.android.news.domain;

/** Исключение отсутствия интернета. */

public class NoInternetConnectionException
        extends Exception { }
