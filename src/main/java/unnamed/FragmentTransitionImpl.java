/*
 * Implements the FragmentTransitionBase hooks for Transition and TransitionSet, taking each
 * transition as Object and casting it. Target changes walk a TransitionSet recursively and change
 * only leaf transitions, and only leaves that name no target ids, names or types. Two merge
 * methods build sets from up to three transitions. hideViewsOnEnd and setTargetsOnStart attach
 * listeners that remove themselves after changing views or targets, and the epicenter methods
 * install a callback that returns a fixed Rect.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransitionImpl extends FragmentTransitionBase {

    /**
     * True when the transition names any target ids, names or types. The explicit view list from
     * getTargets is not counted, so addTargets checks it separately.
     */
    public static boolean hasAnyTargets(Transition transition) {
        return !isEmpty(transition.getTargetIds())
                || !isEmpty(transition.getTargetNames())
                || !isEmpty(transition.getTargetTypes());
    }

    @Override
    public void setTargets(Object transitionObj, ArrayList<View> oldViews,
                           ArrayList<View> newViews) {
        // The cast needs a TransitionSet, so a plain Transition throws ClassCastException; null
        // skips all work.
        TransitionSet transition = (TransitionSet) transitionObj;
        if (transition != null) {
            // The set's own target list becomes exactly newViews. replaceTargets then recurses
            // into the children, swapping oldViews for newViews in each leaf whose targets match
            // oldViews.
            transition.getTargets().clear();
            transition.getTargets().addAll(newViews);
            replaceTargets(transition, oldViews, newViews);
        }
    }


    @Override
    public Object wrapTransition(Object transitionObj) {
        if (transitionObj == null) {
            return null;
        }

        Transition transition = (Transition) transitionObj;

        // Always builds a new set holding the transition, even when it is already a TransitionSet.
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition(transition);

        return transitionSet;
    }


    @Override
    public void addTarget(Object transitionObj, View view) {
        if (transitionObj == null) {
            return;
        }

        Transition transition = (Transition) transitionObj;

        transition.addTarget(view);
    }

    @Override
    public void addTargets(Object transitionObj, ArrayList<View> views) {
        Transition transition = (Transition) transitionObj;

        if (transition == null) {
            return;
        }

        // A set passes the views down to each child. A leaf gets them only when it has no ids,
        // names, types or explicit views: for a set of A targeting id 5 and B with no targets,
        // only B receives the views.
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            int numTransitions = set.getTransitionCount();
            for (int i = 0; i < numTransitions; i++) {
                Transition child = set.getTransitionAt(i);
                addTargets(child, views);
            }
        } else if (!hasAnyTargets(transition) && isEmpty(transition.getTargets())) {
            int numViews = views.size();
            for (int i = 0; i < numViews; i++) {
                transition.addTarget(views.get(i));
            }
        }
    }


    @Override
    public void beginDelayedTransition(ViewGroup sceneRoot, Object transitionObj) {
        // Unlike most methods here, there is no null check; the transition goes to
        // TransitionManagerHelper as is.
        Transition transition = (Transition) transitionObj;

        TransitionManagerHelper.beginDelayedTransition(sceneRoot, transition);
    }


    @Override
    public boolean isTransition(Object transitionObj) {
        return transitionObj instanceof Transition;
    }


    @Override
    public Object copyTransition(Object transitionObj) {
        if (transitionObj != null) {
            Transition transition = (Transition) transitionObj;
            // Returns the result of Transition.clone; null input gives null.
            return transition.clone();
        }
        return null;
    }


    @Override
    public Object mergeTransitions(Object transition1Obj, Object transition2Obj,
                                   Object transition3Obj) {
        Transition transition1 = (Transition) transition1Obj;
        Transition transition2 = (Transition) transition2Obj;
        Transition transition3 = (Transition) transition3Obj;

        Transition transition = null;
        // When both of the first two are present, they go into a new set with setOrdering(1);
        // otherwise whichever one is non-null is used alone.
        if (transition1 != null && transition2 != null) {
            transition = new TransitionSet()
                    .addTransition(transition1)
                    .addTransition(transition2)
                    .setOrdering(1);
        } else if (transition1 != null) {
            transition = transition1;
        } else if (transition2 != null) {
            transition = transition2;
        }

        // transition3 is then combined with that result in a further set. With only transition2
        // and transition3 the result is set{transition2, transition3}; with only transition1 it is
        // transition1 itself; with all three null it is null.
        if (transition3 != null) {
            TransitionSet set = new TransitionSet();
            if (transition != null) {
                set.addTransition(transition);
            }
            set.addTransition(transition3);
            return set;
        } else {
            return transition;
        }
    }


    @Override
    public Object mergeTransitionsTogether(Object transition1,
                                           Object transition2, Object transition3) {
        // Always returns a new set, empty when all three are null, unlike mergeTransitions, which
        // can return null or a single input unwrapped.
        TransitionSet set = new TransitionSet();
        if (transition1 != null) {
            set.addTransition((Transition) transition1);
        }
        if (transition2 != null) {
            set.addTransition((Transition) transition2);
        }
        if (transition3 != null) {
            set.addTransition((Transition) transition3);
        }
        return set;
    }


    @Override
    public void removeTarget(Object transitionObj, View view) {
        if (transitionObj == null) {
            return;
        }

        Transition transition = (Transition) transitionObj;

        transition.removeTarget(view);
    }


    @Override
    public void replaceTargets(Object transitionObj, ArrayList<View> oldViews,
                               ArrayList<View> newViews) {
        Transition transition = (Transition) transitionObj;
        // transitionObj must be non-null: null fails the instanceof test and is then dereferenced
        // by hasAnyTargets.
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            int numTransitions = set.getTransitionCount();
            for (int i = 0; i < numTransitions; i++) {
                Transition child = set.getTransitionAt(i);
                replaceTargets(child, oldViews, newViews);
            }
        } else if (!hasAnyTargets(transition)) {
            List<View> targets = transition.getTargets();
            if (targets.size() == oldViews.size()
                    && targets.containsAll(oldViews)) {
                // A null newViews adds nothing, so the call only strips oldViews;
                // setTargetsOnStart relies on this.
                final int targetCount = newViews == null ? 0 : newViews.size();
                for (int i = 0; i < targetCount; i++) {
                    transition.addTarget(newViews.get(i));
                }
                for (int i = oldViews.size() - 1; i >= 0; i--) {
                    transition.removeTarget(oldViews.get(i));
                }
            }
        }
    }


    @Override
    public void hideViewsOnEnd(Object enterTransitionObj, final View viewToHide,
                               final ArrayList<View> viewsToShow) {
        Transition enterTransition = (Transition) enterTransitionObj;

        // The listener acts only on end: it detaches itself, sets viewToHide to GONE and sets each
        // view in viewsToShow to VISIBLE. A cancelled transition leaves visibility as it was.
        enterTransition.addListener(new Transition.TransitionListener() {

            @Override
            public void onTransitionStart(Transition transition) {
            }


            @Override
            public void onTransitionEnd(Transition transition) {
                // Removing itself first makes the listener fire at most once per hideViewsOnEnd
                // call.
                transition.removeListener(this);
                viewToHide.setVisibility(View.GONE);
                final int viewCount = viewsToShow.size();
                for (int i = 0; i < viewCount; i++) {
                    viewsToShow.get(i).setVisibility(View.VISIBLE);
                }

            }


            @Override
            public void onTransitionCancel(Transition transition) {
            }


            @Override
            public void onTransitionPause(Transition transition) {
            }


            @Override
            public void onTransitionResume(Transition transition) {
            }
        });
    }


    @Override
    public void setTargetsOnStart(Object transitionObj, final Object exitTransitionCopy,
                                  final ArrayList<View> exitTransitionViews,
                                  final Object enterTransitionCopy,
                                  final ArrayList<View> enterViews,
                                  final Object sharedElementTransitionCopy,
                                  final ArrayList<View> sharedElementsIn) {
        Transition transition = (Transition) transitionObj;

        // When the outer transition starts, each non-null copy has its given views removed as
        // targets, by passing null as the new view list to replaceTargets; the listener detaches
        // itself at end.
        transition.addListener(new ListenerAdapter() {
            @Override
            public void onTransitionStart(Transition t) {
                if (exitTransitionCopy != null) {
                    replaceTargets(exitTransitionCopy, exitTransitionViews, null);
                }
                if (enterTransitionCopy != null) {
                    replaceTargets(enterTransitionCopy, enterViews, null);
                }
                if (sharedElementTransitionCopy != null) {
                    replaceTargets(sharedElementTransitionCopy, sharedElementsIn, null);
                }
            }

            @Override
            public void onTransitionEnd(Transition t) {
                t.removeListener(this);
            }
        });
    }


    @Override
    public void setEpicenter(Object transitionObj, Rect epicenter) {
        Transition transition = (Transition) transitionObj;

        if (transition != null) {
            transition.setEpicenterCallback(new Transition.EpicenterCallback() {
                @Override
                public Rect onGetEpicenter(Transition transition) {
                    // Returns the same Rect object that was passed in, so later changes to it show
                    // in the epicenter.
                    return epicenter;
                }
            });
        }
    }

    @Override
    public void setEpicenterView(Object transitionObj, View epicenterView) {
        // A null view leaves the transition unchanged. Otherwise the bounds are read once, now, so
        // later moves of the view are not reflected.
        if (epicenterView != null) {
            Transition transition = (Transition) transitionObj;

            final Rect epicenter = new Rect();
            getBoundsOnScreen(epicenterView, epicenter);

            transition.setEpicenterCallback(new Transition.EpicenterCallback() {
                @Override
                public Rect onGetEpicenter(Transition transition) {
                    return epicenter;
                }
            });
        }
    }


    @Override
    public void setTargetsWithView(Object transitionObj, View nonExistentView, ArrayList<View> viewList) {
        // Requires a TransitionSet. Its targets are rebuilt from viewList through addIfAbsent.
        // nonExistentView is then appended both to those targets and to the caller's viewList,
        // which is changed in place before addTargets passes it to the children.
        TransitionSet transition = (TransitionSet) transitionObj;

        List<View> views = transition.getTargets();
        views.clear();
        final int count = viewList.size();
        for (int i = 0; i < count; i++) {
            View view = viewList.get(i);
            FragmentTransitionBase.addIfAbsent(views, view);
        }
        views.add(nonExistentView);
        viewList.add(nonExistentView);
        addTargets(transition, viewList);
    }

}
