/*
 * Shows a bottom-sheet dialog for confirming a game settings reset, and wires its layout to a view
 * model that does the work. The view model is built by a local factory with a fresh
 * SettingsRepository and is scoped to this fragment's own store. The layout binding gets the view
 * model and the view lifecycle, and the fragment then collects the view model's event flow. A
 * dismiss event closes the dialog and a completion event shows a long toast. The sheet's
 * background is swapped for a custom drawable each time the dialog is shown.
 */
package lib.wordbit.games

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import lib.page.core.SettingsRepository
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.wordbit.databinding.FragmentGameSettingsResetConfirmDialogBinding

class GameSettingsResetConfirmDialogFragment: BaseCoreBottomSheetDialog() {

    companion object {
        fun newInstance(): GameSettingsResetConfirmDialogFragment {
            return GameSettingsResetConfirmDialogFragment()
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException from the !! below.
     */
    private var nullableBinding: FragmentGameSettingsResetConfirmDialogBinding? = null
    private val binding get() = nullableBinding!!

    /**
     * The owner is the fragment itself, so the view model lives in this dialog's ViewModelStore
     * and is cleared when the fragment is finally destroyed, not with its view.
     */
    private val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * Creation extras fall back to CreationExtras.Empty if the owner offers no defaults, and the
     * factory below supplies the repository dependency by hand.
     */
    private val viewModel: GameSettingResetConfirmViewModel by createViewModelLazy(
        viewModelClass = GameSettingResetConfirmViewModel::class,
        storeProducer = { owner.viewModelStore },
        extrasProducer = { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Only GameSettingResetConfirmViewModel or a supertype of it can be requested;
                    // any other class reaches the IllegalArgumentException.
                    if (modelClass.isAssignableFrom(GameSettingResetConfirmViewModel::class.java)) {
                        @Suppress("UNCHECKED_CAST")
                        return GameSettingResetConfirmViewModel(
                            SettingsRepository()
                        ) as T
                    }
                    throw IllegalArgumentException()
                }
            }
        }
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The bottom sheet frame is looked up in the show listener, once the dialog's views exist;
        // the cast assumes the base class's onCreateDialog returns a BottomSheetDialog.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            // This R is the Material library's, whose design_bottom_sheet id names the sheet
            // container; the drawable comes from the app's own R.
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            ViewCompat.setBackground(bottomSheet, ResourcesCompat.getDrawable(dialog.context.resources, lib.wordbit.R.drawable.game_setting_reset_confirm_dialog_background, dialog.context.theme))
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentGameSettingsResetConfirmDialogBinding.inflate(inflater, container, false).apply {
            nullableBinding = this
            viewModel = this@GameSettingsResetConfirmDialogFragment.viewModel
            // Setting the view lifecycle owner lets bound observables in the layout update the
            // views and stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        nullableBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // flowOn moves only the upstream emission to Dispatchers.Default; the collect block
            // still runs in lifecycleScope on the main thread.
            viewModel.eventFlow
                .flowOn(Dispatchers.Default)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    when (it) {
                        GameSettingResetConfirmViewModel.ResetConfirmEvent.ResetConfirmDismissed -> dismiss()
                        GameSettingResetConfirmViewModel.ResetConfirmEvent.ResetCompleted -> {
                            // The toast is launched as a child of the collecting coroutine, so it
                            // is cancelled along with it if the view goes away first.
                            launch(Dispatchers.Main) {
                                Toast.makeText(requireContext(), lib.wordbit.R.string.game_time_attack_reset_complete, Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                }
        }
    }
}
