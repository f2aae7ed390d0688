// Stand-in for Answers' ContentViewEvent: keeps what is put on it for Answers to log. Written for
// this project from its call sites; not the real library.
package com.crashlytics.android.answers;

public class ContentViewEvent extends AnswersEvent<ContentViewEvent> {

    public ContentViewEvent() {
        super("contentView");
    }

    public ContentViewEvent putContentName(String value) {
        return put("contentName", value);
    }

    public ContentViewEvent putContentId(String value) {
        return put("contentId", value);
    }
}
