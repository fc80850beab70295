/*
 * Builds one view per patch entry stored in the cache under the context's data tag and an id,
 * getting a creator from the supplier for each entry.
 */
package lib.page.core;

import java.util.ArrayList;
import java.util.List;

public class PatchViewBuilder {
    public final m42 patchCache;
    public final r66 viewCreator;

    public PatchViewBuilder(m42 divPatchCache, r66 divViewCreator) {
        this.patchCache = divPatchCache;
        this.viewCreator = divViewCreator;
    }

    public List buildViews(com.yandex.div.core.view2.a_2 context, String id) {
        // A null lookup passes through as null, so callers can tell "no patch" apart from an empty
        // list.
        List list = patchCache.b(context.a().getDataTag(), id);
        if (list == null) {
            return null;
        }

        List views = new ArrayList<>();
        for (cj1 patch : (List<cj1>) list) {
            dj1 patchCreator = (dj1) viewCreator.get();
            views.add(patchCreator.a(patch, context, ua2.e.d(context.a().getCurrentStateId())));
        }
        return views;
    }
}
