/*
 * Shows an editable list of feature flags as switch rows in a RecyclerView and reports each toggle
 * through featureFlagChangeListener. The binding and adapter are created in onFinishInflate, so
 * featureFlags and upClicksListener can only be assigned after inflation. Assigning featureFlags
 * diffs the old and new lists and pushes the changes to the adapter. The adapter reads
 * featureFlags directly for its count and rows.
 */
package pelsanor.connect.featureflags.navigation.internal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.FeatureFlagsBinding
import unnamed.FeatureFlagsEditor
import unnamed.R
import unnamed.SwitchTextBinding
import unnamed.inflate

class FeatureFlagsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in onFinishInflate. Using the setters below before then throws, because the
     * lateinit property is still uninitialized.
     */
    private lateinit var binding: FeatureFlagsBinding

    var featureFlags: List<FeatureFlagsEditor.Flag> = emptyList()
        set(new) {
            val old = field
            // The field is replaced before the diff is dispatched, so the adapter reports the new
            // size and items while the updates are applied.
            field = new
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = old.size

                override fun getNewListSize(): Int = new.size

                // Rows are matched by name, so a flag whose enabled state changed is updated in
                // place rather than removed and reinserted.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    old[oldItemPosition].name == new[newItemPosition].name

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    old[oldItemPosition] == new[newItemPosition]

                // A non-null payload lets the item animator reuse the existing view holder
                override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any = "dummy"
            }).dispatchUpdatesTo(binding.recyclerView.adapter!!)
        }

    var upClicksListener: () -> Unit = {}
        set(value) {
            binding.toolbar.setNavigationOnClickListener { value() }
        }

    /**
     * Called with the flag as it was bound and the switch's new checked state. It does nothing by
     * default.
     */
    var featureFlagChangeListener: (FeatureFlagsEditor.Flag, Boolean) -> Unit = { _, _ -> }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = FeatureFlagsBinding.bind(this)

        binding.recyclerView.layoutManager = LinearLayoutManager(this.context)
        binding.recyclerView.adapter = FeatureFlagsAdapter()
    }

    inner class FeatureFlagsAdapter : RecyclerView.Adapter<FeatureFlagViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureFlagViewHolder {
            return FeatureFlagViewHolder(parent.inflate(R.layout.feature_flag_item))
        }

        override fun getItemCount(): Int {
            return featureFlags.size
        }

        override fun onBindViewHolder(holder: FeatureFlagViewHolder, position: Int) {
            holder.bind(featureFlags[position])
        }
    }

    inner class FeatureFlagViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = SwitchTextBinding.bind(view)

        fun bind(featureFlag: FeatureFlagsEditor.Flag?) {
            // A null flag leaves the holder unchanged.
            if (featureFlag == null) return

            binding.statusText.setText(featureFlag.name)
            // The old listener is removed before isChecked is set, so restoring state on a
            // recycled row does not report a change.
            binding.switchToggle.setOnCheckedChangeListener(null)
            binding.switchToggle.isChecked = featureFlag.enabled

            with(binding.switchToggle) {
                setOnCheckedChangeListener { button, isChecked ->
                    featureFlagChangeListener(featureFlag, isChecked)
                }
            }
        }
    }
}
