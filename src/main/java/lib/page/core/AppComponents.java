/*
 * Builds one shared set of app managers and hands it out through a lazily created singleton. Field
 * initializers run in declaration order, so cache exists before layout and store receive it, store
 * exists before the six managers built on it, and theme and layout exist before navigator. The
 * constructor then calls init on every manager in a fixed sequence, beginning with search.
 */
package lib.page.core;

public final class AppComponents {
    public static AppComponents instance;

    public CacheManager cache = new CacheManager();

    public SettingsManager settings = new SettingsManager();

    public HistoryManager history = new HistoryManager();

    public StatsManager stats = new StatsManager();

    public LayoutManager layout = new LayoutManager(this.cache);

    public StoreManager store = new StoreManager(this.cache);

    public ReaderManager reader = new ReaderManager(this.store);

    public SearchManager search = new SearchManager(this.store);

    public RendererManager renderer = new RendererManager(this.layout, this.store);

    public LoaderManager loader = new LoaderManager(this.store);

    public ParserManager parser = new ParserManager(this.store);

    public ThemeManager theme = new ThemeManager(this.store);

    public ClockManager clock = new ClockManager();

    public NavigatorManager navigator = new NavigatorManager(this.theme, this.layout);

    public SyncManager sync = new SyncManager();

    public TrackerManager tracker = new TrackerManager();

    /**
     * Runs after all field initializers, so each manager passed to another is already constructed,
     * though not yet initialised, when it is handed over.
     */
    public AppComponents() {
        this.search.init();
        this.cache.init();
        this.settings.init();
        this.history.init();
        this.stats.init();
        this.layout.init();
        this.store.init();
        this.reader.init();
        this.renderer.init();
        this.loader.init();
        this.parser.init();
        this.theme.init();
        this.clock.init();
        this.navigator.init();
        this.sync.init();
        this.tracker.init();
    }

    /**
     * The synchronized modifier and the inner block take the same class monitor, so the first
     * caller alone constructs the instance.
     */
    public static synchronized AppComponents getInstance() {
        AppComponents appComponents;
        synchronized (AppComponents.class) {
            if (instance == null) {
                instance = new AppComponents();
            }
            appComponents = instance;
        }
        return appComponents;
    }
}
