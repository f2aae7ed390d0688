// Stand-in for Answers' SearchEvent: keeps what is put on it for Answers to log. Written for this
// project from its call sites; not the real library.
package com.crashlytics.android.answers;

public class SearchEvent extends AnswersEvent<SearchEvent> {

    public SearchEvent() {
        super("search");
    }

    public SearchEvent putQuery(String value) {
        return put("query", value);
    }
}
