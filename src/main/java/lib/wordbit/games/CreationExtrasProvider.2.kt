package lib.wordbit.games

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Falls back to the activity's default extras when no producer is given or it yields null.
private fun creationExtrasProvider(
    extrasProducer: (() -> CreationExtras?)?,
    activity: ComponentActivity
): () -> CreationExtras = {
    extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
