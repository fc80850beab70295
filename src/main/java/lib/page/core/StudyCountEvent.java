package lib.page.core;

/**
 * EventBus event posted by DataManager.addStudyCount each time the study count grows by one.
 */
public final class StudyCountEvent {
    public StudyCountEvent() {
    }
}
