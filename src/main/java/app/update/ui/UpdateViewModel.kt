/*
 * Holds the dialog state in a StateFlow that starts as UpToDate and not dismissed. startCheck
 * fills in the checker's status once, and dismiss only sets the flag, leaving the status as it is.
 */
package app.update.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lanranex.romreviewer.com.domain.update.UpdateChecker
import lanranex.romreviewer.com.domain.update.UpdateStatus

/**
 * Runs the update check once and exposes the result to [UpdateScreen].
 */
internal class UpdateViewModel(
    private val checker: UpdateChecker,
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(UpdateUiState(status = UpdateStatus.UpToDate, dismissed = false))
    val uiState: StateFlow<UpdateUiState> = mutableUiState.asStateFlow()

    /**
     * Set before the launch, so a second startCheck call returns even while the first check is
     * still running.
     */
    private var checkStarted = false

    /** Starts the update check exactly once per ViewModel lifetime. */
    fun startCheck() {
        if (checkStarted) {
            return
        }
        checkStarted = true
        viewModelScope.launch {
            val status = checker.check()
            // copy keeps dismissed unchanged, so a dismissal made before the check finishes
            // survives the result.
            mutableUiState.update { it.copy(status = status) }
        }
    }

    fun dismiss() {
        mutableUiState.update { it.copy(dismissed = true) }
    }
}
