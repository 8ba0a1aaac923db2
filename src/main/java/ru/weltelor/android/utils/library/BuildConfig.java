package ru.weltelor.android.utils.library;

public final class BuildConfig {
}
