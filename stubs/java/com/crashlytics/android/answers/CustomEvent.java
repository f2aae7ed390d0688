// Stand-in for Answers' CustomEvent: a named event with the attributes put on it. Written for this
// project from its call sites; not the real library.
package com.crashlytics.android.answers;

public class CustomEvent extends AnswersEvent<CustomEvent> {

    public CustomEvent(String eventName) {
        super(eventName);
    }
}
