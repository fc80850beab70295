package lib.wordbit;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import lib.page.core.AutoRepeatManager;
import lib.page.core.ImageSizeHelper;
import lib.page.core.util.CLog;
import lib.wordbit.data.data3.Item3;
import lib.wordbit.data.user.DataManager;
import lib.wordbit.data.user.EditedItems;
import lib.wordbit.data.user.UserRepository;
import lib.wordbit.data.user.UserSettings;

/**
 * Moves the study card between items: in category study through the content database
 * (ImageSizeHelper), in learn-level study through the item ids of the chosen levels in user.db.
 * Each move loads the item off the main thread and hands it to the registered view on the main
 * thread.
 */
public final class ItemController {

    /** Which item a subscription asks for, relative to the one on screen. */
    public enum MoveType {
        CURRENT,
        NEXT,
        PREV
    }

    /** The screen that shows the item a move arrives at. */
    public interface ItemView {
        void updateContent(Item3 item);
    }

    private static int levelPosition = 0;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ItemView view;
    private Item3 item;

    public ItemController() {
    }

    public ItemController(ItemView view) {
        this.view = view;
    }

    public void register(ItemView view) {
        this.view = view;
    }

    public Item3 getItem() {
        return item;
    }

    /** Category study: the current item, or the item before or after it in the chosen categories. */
    public void subscribeCategory(final MoveType move) {
        load(() -> {
            ImageSizeHelper helper = ImageSizeHelper.INSTANCE;
            Item3 current = helper.getCurrentItem();
            if (move == MoveType.NEXT) {
                return helper.next();
            } else if (move == MoveType.PREV) {
                return helper.previous();
            }
            return current;
        });
    }

    /** Learn-level study: walks the item ids of the selected levels, wrapping at both ends. */
    public void subscribeLearnLevel(final MoveType move) {
        load(() -> {
            List<Integer> ids = UserRepository.instance.loadItemIds(UserSettings.INSTANCE.getLevelSelection());
            if (ids.isEmpty()) {
                return ImageSizeHelper.INSTANCE.getCurrentItem();
            }
            if (move == MoveType.NEXT) {
                levelPosition++;
            } else if (move == MoveType.PREV) {
                levelPosition--;
            }
            if (levelPosition >= ids.size()) {
                levelPosition = 0;
            } else if (levelPosition < 0) {
                levelPosition = ids.size() - 1;
            }
            return ImageSizeHelper.INSTANCE.getItem(ids.get(levelPosition));
        });
    }

    /** Moves within the mode of study the user chose. */
    public void subscribeItem(MoveType move) {
        if (isCategoryStudy()) {
            subscribeCategory(move);
        } else {
            subscribeLearnLevel(move);
        }
    }

    /** Shows the current item again, for instance after a settings screen closes. */
    public void refresh() {
        subscribeItem(MoveType.CURRENT);
    }

    /** Shows the given item and makes it the current one. */
    public void setItem(Item3 item) {
        if (item == null) {
            return;
        }
        ImageSizeHelper.INSTANCE.setCurrentItem(item);
        deliver(item);
    }

    /** A game screen returned the id of the item it ended on: the card continues from there. */
    public void onGameEnd(int itemId) {
        load(() -> ImageSizeHelper.INSTANCE.getItem(itemId));
    }

    /** Auto repeat: each tick moves to the next item. */
    public void startRepeat() {
        AutoRepeatManager.getInstance().start(() -> subscribeItem(MoveType.NEXT));
    }

    /** Shows the given item once more, for instance as a new question after a quiz option changed. */
    public void showItem(Item3 item, boolean again) {
        if (item != null) {
            deliver(item);
        }
    }

    public void reloadItem(Item3 item) {
        showItem(item, true);
    }

    /** A repeat was reset: the card starts again from the current item. */
    public void replay() {
        refresh();
    }

    public static boolean isCategoryStudy() {
        return DataManager.INSTANCE.getCategoryType() == EditedItems.FlagCodes.getCategoryFlag();
    }

    private interface Loader {
        Item3 load();
    }

    private void load(final Loader loader) {
        new Thread(() -> {
            Item3 loaded = null;
            try {
                loaded = loader.load();
            } catch (Exception e) {
                // No item before or after this one: the card stays where it is.
                CLog.e("ItemController", "move failed: " + e);
            }
            if (loaded != null) {
                if (item == null || item.getItemId() != loaded.getItemId()) {
                    // The card shows an item it did not show before: studied on the main screen.
                    DataManager.addHistory("main", UserSettings.INSTANCE.getStudyMode(), loaded);
                }
                ImageSizeHelper.INSTANCE.setCurrentItem(loaded);
                final Item3 result = loaded;
                mainHandler.post(() -> deliver(result));
            }
        }).start();
    }

    private void deliver(Item3 item) {
        this.item = item;
        if (view != null) {
            view.updateContent(item);
        }
    }
}
