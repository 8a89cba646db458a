package pelsanor.connect.timerview;

import unnamed.SceneState;

import unnamed.TimerSource;

/**
 * Model for a [TimerView].
 */
public interface TimerViewContract extends SceneState {
    /**
     * Amount of time passed since the timer was started.
     */
    void setValuePassed(TimerSource.TimerValue valuePassed);

    /**
     * Progress of the timer.
     */
    void setProgress(int progress);

    /**
     * Remaining amount of time.
     */
    void setValueRemaining(TimerSource.TimerValue valueRemaining);

    /**
     * Action to perform for the primary button.
     */
    void setPrimaryButtonAction(PrimaryButtonAction action);

    /**
     * The only two actions setPrimaryButtonAction accepts; any new constant needs handling
     * wherever the action is read.
     */
    enum PrimaryButtonAction {
        Pause,
        Stop
    }
}
