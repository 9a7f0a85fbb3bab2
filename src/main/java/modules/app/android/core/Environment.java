package modules.app.android.core;

/** Which backend the app talks to. */
public enum Environment {
    RELEASE, TEST
}
