/*
 * Handles a deep link that carries a token query parameter. onCreate starts the shared training
 * plan scene only for a token that differs from the one saved before recreation.
 * onSaveInstanceState writes that token back out. When the scene reports a selected plan,
 * MainLaunchListener opens MainActivity with the plan token, and this task is removed.
 */
package pelsanor.connect.deeplinking.sharedtraining

import android.content.Intent
import android.os.Bundle

import unnamed.BaseActivity
import unnamed.notifier
import unnamed.ActivityComponent
import unnamed.SharedTrainingPlanScene
import unnamed.TrainingPlanToken

import pelsanor.connect.MainActivity

/**
 * An activity for accessing shared training plans via deep links.
 */
class SharedTrainingPlanActivity : BaseActivity() {

    /**
     * The last token handled here. It is saved under "token" so that recreation can tell whether
     * the link is new.
     */
    private var token: String? = null

    override fun finish() {
        finishAndRemoveTask()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val newToken = intent?.data?.getQueryParameter("token")
        // On first launch the bundle is null, so the scene starts. After a rotation with the same
        // link, oldToken equals newToken and the scene is not started again.
        val oldToken = savedInstanceState?.get("token")
        if (newToken != null) {
            if (newToken != oldToken) {
                // Throws ClassCastException unless the navigator is a SharedTrainingPlanScene.
                val scene = navigator as SharedTrainingPlanScene
                scene.startTrainingPlan(TrainingPlanToken(newToken))
                // The callback is set after startTrainingPlan is called.
                scene.setCallback(MainLaunchListener())
            }
            token = newToken
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        token?.let { outState.putString("token", it) }
    }

    override fun createContentController(): ActivityComponent<*> = notifier
    companion object {
    }

    private inner class MainLaunchListener : SharedTrainingPlanScene.Callback {
        override fun onTrainingPlanSelected(trainingPlanToken: TrainingPlanToken) {
            val intent = Intent(this@SharedTrainingPlanActivity, MainActivity::class.java)
            // MainActivity receives the plan under the extra key "training_plan_token".
            intent.putExtra("training_plan_token", trainingPlanToken.extractString())

            startActivity(intent)
            finishAndRemoveTask()
        }
    }
}
