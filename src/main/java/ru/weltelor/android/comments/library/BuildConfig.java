package ru.weltelor.android.comments.library;

public final class BuildConfig {
}
