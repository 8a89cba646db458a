package unnamed;

import java.util.List;

import pelsanor.connect.sessions.basicsession.BasicSessionAction;
import pelsanor.connect.ui.dial.DialView;

/**
 * The parts of a basic session screen: its data fields, its dial, its timeline and its session
 * action. A part the layout lacks is null, or an empty list. It is a session host too: the training
 * session's scene is bound to it while the activity is in picture-in-picture.
 */
public interface SessionDisplay extends ViewHolder2, SessionHost {
    List<DataContainer> getDataContainers();

    DialView getDialView();

    TimeLineView getTimelineListener();

    void setSessionAction(BasicSessionAction basicSessionAction);
}
