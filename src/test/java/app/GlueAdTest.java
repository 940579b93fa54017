/*
 * Exercises the ad glue and screen callbacks under Robolectric. Each test wires the shared sink
 * into a holder or item, fires listener methods, and checks the bundles that arrive, reading their
 * codes through codes(). The ad manager tests set AppConfigStore, device and VIP flags and check
 * what the manager shows. reset restores every singleton field that is changed, so settings do not
 * leak from one test into the next.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.bytedance.sdk.openadsdk.core.component.reward.handler.RewardHandlerFactory.*;

import android.app.*;
import android.util.SparseArray;
import android.view.*;
import android.widget.FrameLayout;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;
import java.util.function.Function;

import ad.event.*;
import ads.callback.*;
import app.ad.BaseAdManager;
import app.events.AdEventRouter;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.handler.*;
import com.bytedance.sdk.openadsdk.core.model.AdMeta;
import com.qq.e.ads.nativ.*;
import com.qq.e.comm.util.AdError;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.fragment.*;
import com.valtaza.ve.audio.*;
import com.valtaza.ve.filter.*;
import flc.ast.*;
import flc.ast.activity.SelectAudioActivity;
import gdt.*;
import hub.CallbackHub;
import splash.SplashAdLoader;
import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.event.*;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.core.appconfig.*;
import stark.common.core.splash.ADBaseSplashActivity;

/** The ad SDK glue routes each listener call to its target; the ad manager's rules. */
@RunWith(RobolectricTestRunner.class)
public class GlueAdTest {
    /**
     * Every bundle the glue sends to sink lands here in call order, until codes() clears the list.
     */
    private final List<SparseArray<Object>> events = new ArrayList<>();
    private final Function<SparseArray<Object>, Object> sink = events::add;
    private final AdError err = new AdError(5004, "no fill");
    /**
     * Counts callback runs. JUnit makes a new instance per test, so it starts at 0 in each test.
     */
    private int ok;

    private List<Object> codes() {
        List<Object> codes = new ArrayList<>();
        // Each bundle carries its event code under key -99999987. Clearing afterwards lets the
        // next check start from index 0.
        for (SparseArray<Object> b : events) codes.add(b.get(-99999987));
        events.clear();
        return codes;
    }

    private List<Object> play(NativeADMediaListener proxy) {
        // Fires the six media callbacks in a fixed order, so the codes come back as start, pause,
        // resume, completed, clicked, error.
        proxy.onVideoStart(); proxy.onVideoPause(); proxy.onVideoResume(); proxy.onVideoCompleted();
        proxy.onVideoClicked(); proxy.onVideoError(err);
        // Index 5 is the error bundle. This holds only if events was empty before play, which is
        // why callers clear load events first.
        assertSame(err, ((AdErrorWrapper) events.get(5).get(50006)).error);
        return codes();
    }

    @After
    public void reset() {
        // Without this, a test that leaves reviewing or VIP on would change what later tests see.
        EventStatProxy.getInstance().adManager = new NoAdManager();
        AppConfigStore store = AppConfigStore.getInstance();
        store.reviewing = false;
        store.aftConfigs.clear();
        store.pageConfigs.clear();
        store.dlgConfig = new AppConfigManager$CFMConfig();
        store.dlgTextConfig = new AppConfigManager$CFMTextConfig();
        UserSysEventProxy.setVip(false);
        DeviceCheckUtil.realUserDevice = true;
        AppConfig.getInstance().adEnabled = false;
    }

    @Test
    public void nativeLoadsGiveEachAdItsOwnRouter() {
        // Expected codes for play's sequence: start gives 60018 and error gives 60010.
        List<Object> media = List.of(60018, 60019, 60020, 60005, 60004, 60010);
        NativeUnifiedADData ad = new NativeUnifiedADData() {};
        gdt.NativeAdHolder nh = new gdt.NativeAdHolder();
        nh.loadCallback = sink;
        // Branch 6 loads two ads. The list sits under key 50015 of the single load bundle, and its
        // second item is checked.
        new AdCallbackAdapter(nh, 6).onADLoaded(List.of(ad, ad));
        NativeAdItem item = (NativeAdItem) ((List<?>) events.get(0).get(50015)).get(1);
        // The load itself sends 60000, and codes() clears it before play.
        assertEquals(List.of(60000), codes());
        item.eventCallback = sink;
        assertEquals(media, play(item.callbackProxy));
        ((AdEventRouter) item.callbackProxy).onADExposed();
        // Exposure gives 60009, and a click through branch 7 gives 60004.
        new AdCallbackAdapter(item, 7).onADClicked();
        assertEquals(List.of(60009, 60004), codes());

        NativeAdListHolder lh = new NativeAdListHolder();
        lh.loadCallback = sink;
        new AdCallbackAdapter(lh, 8).onADLoaded(List.of(ad));
        NativeAdItemHolder listItem = (NativeAdItemHolder) ((List<?>) events.get(0).get(50015)).get(0);
        // Drops the load event so that play's index 5 is the error.
        codes();
        listItem.callback = sink;
        assertEquals(media, play(listItem.callbackProxy));

        BannerAdHolder bh = new BannerAdHolder();
        bh.loadCallback = sink;
        // The banner route delivers its item under key 50005 rather than as a list under 50015.
        new AdEventRouter(bh, 30).onADLoaded(List.of(ad));
        NativeAdItem bannerItem = (NativeAdItem) events.get(0).get(50005);
        codes();
        bannerItem.eventCallback = sink;
        assertEquals(media, play(bannerItem.callbackProxy));
    }

    @Test
    public void bannerInterstitialAndRewardEventsReachTheirCallbacks() {
        BannerAdHolder bh = new BannerAdHolder();
        bh.loadCallback = sink;
        bh.bannerView = new com.qq.e.ads.banner2.UnifiedBannerView() {
            public int getECPM() { return 0; }
            public String getECPMLevel() { return ""; }
        };
        AdCallbackAdapter banner = new AdCallbackAdapter(bh, 4);
        banner.onADReceive();
        // onADReceive wraps this same banner view in the BannerAdItem sent under 50005.
        assertSame(bh.bannerView, ((BannerAdItem) events.get(0).get(50005)).bannerView);
        bh.bannerAd.eventCallback = sink;
        banner.onADExposure(); banner.onADClicked(); banner.onADLeftApplication(); banner.onADClosed();
        banner.onNoAD(err);
        // Receive gives 60008 here, not the 60000 of native loads. The rest are exposure, click,
        // leave app, close and no ad, in call order.
        assertEquals(List.of(60008, 60009, 60004, 60012, 60006, 60001), codes());

        InterstitialAdHolder ih = new InterstitialAdHolder();
        ih.loadCallback = sink;
        AdCallbackAdapter inter = new AdCallbackAdapter(ih, 9);
        inter.onADReceive();
        ih.adItem.eventCallback = sink;
        inter.onADOpened(); inter.onADClicked();
        // Interstitial receive also gives 60008, followed by opened 60011 and clicked 60004.
        assertEquals(List.of(60008, 60011, 60004), codes());

        RewardAdBridge bridge = new RewardAdBridge();
        bridge.mGMAd = sink;
        bridge.rewardAmount = 3;
        new AdCallbackAdapter(bridge, 3).onReward(Map.of());
        // The reward bundle carries the bridge's rewardAmount, 3, under key 8018.
        assertEquals(3, events.get(0).get(8018));
        VideoAdBridge video = new VideoAdBridge();
        video.mGMAd = sink;
        new AdEventRouter(video, 25).onVideoError(err);
        // This is index 1 because the reward bundle was not cleared. It holds the AdError code
        // 5004 under 8014.
        assertEquals(5004, events.get(1).get(8014));
        new AdEventRouter(video, 25).onVideoComplete();
        // Reward, video error and completion give 1018, 1021 and 1026.
        assertEquals(List.of(1018, 1021, 1026), codes());

        AdLoader loader = new AdLoader();
        loader.callback = sink;
        loader.showHolder = new ShowAdHolder();
        // The loader and the show holder share the sink, so their bundles interleave in one list
        // in call order.
        loader.showHolder.callback = sink;
        AdEventListener rv = new AdEventListener(loader, 2);
        rv.onADLoad(); rv.onADShow(); rv.onADClick(); rv.onReward(Map.of()); rv.onVideoComplete(); rv.onADClose();
        rv.onError(err);
        assertTrue(loader.loaded);
        // Seven calls give seven codes: load 60000, show 60002, click 60004, reward 60007,
        // complete 60005, close 60006, error 60001.
        assertEquals(List.of(60000, 60002, 60004, 60007, 60005, 60006, 60001), codes());
    }

    @Test
    public void rewardHandlerFactoryPicksByPriority() {
        AdMeta meta = new AdMeta();
        meta.kinds = 0b111;
        // With all three kind bits set the type is 1; with kinds 1 alone it is -1 and no handler
        // is made.
        assertEquals(1, resolveRewardType(meta));
        assertTrue(createRewardHandler(new TTBaseVideoActivity(), meta) instanceof RewardVideoHandler);
        // With an activity the factory gives a video handler; with null it gives a playable
        // handler that keeps the same AdMeta.
        RewardHandler handler = createRewardHandler(null, meta);
        assertTrue(handler instanceof RewardPlayableHandler);
        assertSame(meta, handler.adMeta);
        meta.kinds = 1;
        assertEquals(-1, resolveRewardType(meta));
        assertNull(createRewardHandler(null, meta));
    }

    @Test
    public void screenActionsReachTheirScreens() {
        PictureSelectActivity picker = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        SelectAllFragment all = new SelectAllFragment();
        SelectPhotoFragment photos = new SelectPhotoFragment();
        // commitNow attaches both fragments before the actions run, so each can reach the picker.
        picker.getSupportFragmentManager().beginTransaction().add(all, "a").add(photos, "p").commitNow();
        // Branch 15 from the all-media fragment opens the preview on tab 0 at position 4.
        new AdCallbackAdapter(all, 15).onMediaAction(4, null);
        assertEquals(0, picker.previewTab);
        assertEquals(4, picker.previewPosition);
        new AdEventListener(photos, 0).onPageSelected(2, new SelectMediaEntity());
        assertEquals(2, picker.previewTab);
        // Branch 14 on the activity itself sets positionsRefreshed.
        new AdCallbackAdapter(picker, 14).onMediaAction(0, null);
        assertTrue(picker.positionsRefreshed);

        FilterOperationFragment filters = new FilterOperationFragment();
        FilterAdapter adapter = new FilterAdapter();
        adapter.setList(List.of(new filters.FilterItem(), new filters.FilterItem()));
        // Clicking position 1 stores that item as the fragment's selection and sets the adapter's
        // selectedIndex to 1.
        new AdEventRouter(filters, 0).onItemClick(adapter, new View(picker), 1);
        assertSame(adapter.getItem(1), filters.mSelFilterItem);
        assertEquals(1, adapter.selectedIndex);

        VideoExtractAudioActivity extract = Robolectric.buildActivity(VideoExtractAudioActivity.class).setup().get();
        CallbackHub hub = new CallbackHub();
        hub.host = extract;
        AdEventRouter convert = new AdEventRouter(hub, 0);
        // Progress 40 becomes the text "40%" inside the extract_progress message of a
        // ProgressDialog.
        convert.onProgress(40);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(extract.getString(R.string.extract_progress, "40%"), shadowOf(dialog).getMessage().toString());
        convert.onFailure();
        assertFalse(dialog.isShowing());
        // The toast is posted, so the main looper must run before its text can be read.
        ShadowLooper.idleMainLooper();
        assertEquals(extract.getString(R.string.extract_failed), ShadowToast.getTextOfLatestToast());
        // Success finishes the extract screen and starts AudioPlayerActivity with the output path,
        // read back as mAudioPath.
        convert.onSuccess("/x/a.mp3");
        assertTrue(extract.isFinishing());
        assertEquals("/x/a.mp3", Robolectric.buildActivity(AudioPlayerActivity.class,
                shadowOf(extract).getNextStartedActivity()).setup().get().mAudioPath);

        ADBaseSplashActivity splash = Robolectric.buildActivity(ADBaseSplashActivity.class).setup().get();
        List<String> shown = new ArrayList<>();
        AdEventRouter gate = new AdEventRouter(new SplashAdLoader() {
            public void showSplash(ADBaseSplashActivity a, FrameLayout c, String posId, CallbackHub l) { shown.add(posId); }
            public boolean isEnabled() { return true; }
        }, 0);
        CallbackHub listener = new CallbackHub();
        gate.showSplash(splash, new FrameLayout(splash), "p1", listener);
        // With adEnabled false the gate skips without calling the loader, so p1 never reaches
        // shown.
        assertTrue(listener.adSkipped);
        AppConfig.getInstance().adEnabled = true;
        gate.showSplash(splash, new FrameLayout(splash), "p2", listener);
        assertEquals(List.of("p2"), shown);
    }

    private static SelectAudioActivity open() {
        // setup drives create, start and resume, so the screen's ad checks run inside open.
        return Robolectric.buildActivity(SelectAudioActivity.class).setup().get();
    }

    private BaseAdManager manager(int slot) {
        BaseAdManager m = EventStatProxy.getInstance().adManager = new NoAdManager();
        // init must call back once before it returns, which the next line checks.
        m.init(TestMedia.app(), new AppConfigManager$ADConfig(), success -> ok++);
        assertEquals(1, ok);
        AppConfigManager$AFTConfig config = new AppConfigManager$AFTConfig();
        config.adEnable = true;
        AppConfigStore.getInstance().aftConfigs.put(slot, config);
        AppConfigStore.getInstance().pageConfigs.put(7, new AppConfigManager$PageFFTConfig());
        AppConfigStore.getInstance().dlgConfig.showDlg = true;
        return m;
    }

    @Test
    public void adManagerShowsNothingWhileReviewingDisabledOffOrVip() {
        BaseAdManager m = manager(1);
        AppConfigStore store = AppConfigStore.getInstance();
        AppConfigManager$AFTConfig slot = store.aftConfigs.get(1);
        // Three opens, each under one blocking condition: reviewing, a device not flagged as real,
        // and no slot config.
        store.reviewing = true;
        open();
        store.reviewing = false;
        DeviceCheckUtil.realUserDevice = false;
        open();
        DeviceCheckUtil.realUserDevice = true;
        store.aftConfigs.clear();
        open();
        assertTrue(m.bannerContainers.isEmpty());

        store.aftConfigs.put(1, slot);
        SelectAudioActivity screen = open();
        // Once every condition is met, this screen's layout is the only container.
        assertEquals(List.of(screen.mDataBinding.layout), m.bannerContainers);
        UserSysEventProxy.setVip(true);
        open();
        // Opening as VIP leaves the list empty, so the earlier container is not kept.
        assertTrue(m.bannerContainers.isEmpty());
        // statPage still runs the callback when VIP, stat-disabled or reviewing, so ok goes from 1
        // to 4 across the three calls.
        m.statPage(screen, 7, () -> ok++);
        UserSysEventProxy.setVip(false);
        m.statDisable(true);
        m.statPage(screen, 7, () -> ok++);
        m.statDisable(false);
        store.reviewing = true;
        m.statPage(screen, 7, () -> ok++);
        assertEquals(4, ok);
        // No shown dialog holds the ad container, so none of those calls showed an ad dialog.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertNull(d.findViewById(stark.common.basic.R.id.rl_container));
    }

    @Test
    public void pageAdAsksFirstAndItsConfirmShowsTheAd() {
        BaseAdManager m = manager(2);
        AppConfigStore store = AppConfigStore.getInstance();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The home screen's fragmentEventContainer is registered as a banner container.
        assertTrue(m.bannerContainers.contains(home.findViewById(R.id.fragmentEventContainer)));

        AppConfigManager$PageFFTConfig page = store.pageConfigs.get(7);
        page.adType = 1;
        store.dlgConfig.showDlgAd = true;
        store.dlgTextConfig.sureText = "Watch";
        // With adType 1 and the ad dialog on, statPage shows a dialog and holds the callback back
        // for now.
        m.statPage(home, 7, () -> ok++);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(1, ok);
        // The dialog's rl_container is registered as a banner container too.
        assertTrue(m.bannerContainers.contains(dialog.findViewById(stark.common.basic.R.id.rl_container)));
        ArrayList<View> sure = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(sure, "Watch", View.FIND_VIEWS_WITH_TEXT);
        // Finds the confirm button by its configured text, Watch; clicking it runs the callback.
        sure.get(0).performClick();
        assertEquals(2, ok);
        assertEquals(0, page.visits);

        // With showDlg off, statPage runs the callback at once and shows no new dialog.
        store.dlgConfig.showDlg = false;
        m.statPage(home, 7, () -> ok++);
        assertEquals(3, ok);
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
