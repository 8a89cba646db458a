package unnamed

/** The choice of what to row: a rowing-together plan, the session set up in the chosen mode, or the subscription it needs. */
interface TrainingPlanSelector {
    interface Listener {
        fun onTrainingPlanSelected(trainingPlanId: Profile)
        fun onSubscriptionRequired()
        fun onSessionTypeChosen(sessionTypeChoice: Session)
    }
}
