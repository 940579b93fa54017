/*
 * Routes callbacks from many unrelated interfaces to one backing object held in target, with kind
 * choosing which role an instance plays. Each callback casts target to the type its role needs, so
 * calling a method on an instance built for another kind fails at the cast. Ad callbacks pack
 * event data into a SparseArray and hand it to a native item's event callback or a bridge's ad
 * object. In the callbacks that check kind, kinds 23, 24 and 25 pick notifying, banner and video
 * bridges. The class also serves as a header multimap (kind 7 wrapping a kind 19 map), a
 * single-segment index, a flag builder wrapper, a route set and an ID3 reader over a kind 18
 * ByteReader.
 */
package app.events

import ads.callback.AdCallbackAdapter
import ads.callback.BannerAdBridge
import ads.callback.InitConfigBridge
import ads.callback.NotifyingAdBridge
import ads.callback.VideoAdBridge
import gdt.AdErrorWrapper
import gdt.BannerAdHolder
import gdt.NativeAdItem
import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import audio.AudioEventTask
import audio.AudioAttrs
import audio.AudioRenderer
import audio.CapturePolicyHelper
import audio.SpatializationHelper
import collect.EntryChecks
import com.blankj.utilcode.util.T_2
import com.blankj.utilcode.util.i_2
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.exoplayer2.metadata.Metadata
import com.qq.e.ads.dfa.GDTAppDialogClickListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import com.valtaza.ve.audio.AudioPlayerActivity
import com.valtaza.ve.audio.VideoExtractAudioActivity
import com.valtaza.ve.filter.FilterAdapter
import com.valtaza.ve.filter.FilterOperationFragment
import config.ProviderConfig
import convert.ConvertListener
import dialog.ConfirmListener
import drm.DrmHandler
import extract.FramePredicate
import extract.PeekableInput
import filters.FilterItem
import filterui.FilterCallback
import flags.FlagBuilder
import flc.ast.fragment.WorksItemActionListener
import flc.ast.fragment.MusicFragment
import headers.HeaderNames
import hub.CallbackHub
import id3.Id3Decoder
import item.MediaItemInfo
import java.io.EOFException
import java.util.UUID
import logging.AdLog
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Route
import parse.ByteReader
import playback.PlaybackCallback
import range.RangedLocation
import render.RenderCallback
import segment.SegmentIndex
import splash.SplashAdLoader
import stark.common.basic.device.DeviceCheckUtil
import stark.common.core.appconfig.AppConfig
import stark.common.core.splash.ADBaseSplashActivity
import text.TextCallback

class AdEventRouter(
    @JvmField
    var target: Any?,
    @JvmField
    var kind: Int
) : SegmentIndex, ConfirmListener, TextCallback, EventListener.Factory, ConvertListener, OnItemClickListener, FilterCallback, PlaybackCallback, RenderCallback, SplashAdLoader, NativeADEventListener, UnifiedInterstitialMediaListener, GDTAppDialogClickListener, NativeADUnifiedListener, NativeADMediaListener {

    constructor(context: Context) : this(ContextHolder(context), 0)

    /**
     * Picks the backing object by kind; kind 21 leaves target null, and any unlisted kind gets a
     * LinkedHashMap.
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            // Kind 7 is the header builder: its target is another router of kind 19 whose
            // LinkedHashMap holds the header lists, and add reaches that map through two levels of
            // target.
            7 -> target = AdEventRouter(19)
            9 -> target = LinkedHashSet<Any?>()
            14 -> target = FlagBuilder()
            17 -> target = Any()
            18 -> target = ByteReader(10)
            19 -> target = LinkedHashMap<Any?, Any?>()
            21 -> {
            }
            else -> target = LinkedHashMap<Any?, Any?>(5, 1.0f, false)
        }
    }

    /**
     * Kind 15 holds platform AudioAttributes built from the given content type, flags and usage.
     */
    constructor(attrs: AudioAttrs) : this(null, 15) {
        val builder = AudioAttributes.Builder().setContentType(attrs.contentType).setFlags(attrs.flags)
            .setUsage(attrs.usage)
        val sdkInt = Build.VERSION.SDK_INT
        // Capture policy is applied only on API 29 (Q) and later; older devices keep the builder's
        // default.
        if (sdkInt >= Build.VERSION_CODES.Q) {
            CapturePolicyHelper.apply(builder, attrs.capturePolicy)
        }
        // Spatialization behavior is applied only from API 32 (S_V2), where the builder has that
        // setting.
        if (sdkInt >= Build.VERSION_CODES.S_V2) {
            SpatializationHelper.apply(builder, attrs.spatialization)
        }
        target = builder.build()
    }

    /**
     * Adds headers in this order: User-Agent, then CSeq (cseq 3 becomes "3"), then Session; a null
     * sessionId leaves Session out.
     */
    constructor(userAgent: String, sessionId: String?, cseq: Int) : this(7) {
        add("User-Agent", userAgent)
        add("CSeq", cseq.toString())
        if (sessionId != null) {
            add("Session", sessionId)
        }
    }

    /**
     * Kind 22 keeps the UUID as target; flags and payload are not stored.
     */
    constructor(uuid: UUID, flags: Int, payload: ByteArray?) : this(uuid, 22)

    /**
     * Reads back-to-back ID3 tags at the start of input using only peeks, decodes the first with
     * an Id3Decoder given framePredicate, and skips the rest. target must be the kind 18
     * ByteReader, whose buffer holds one 10-byte tag header at a time. Returns null when input
     * does not start with a tag.
     */
    fun readId3Metadata(input: PeekableInput, framePredicate: FramePredicate): Metadata? {
        var metadata: Metadata? = null
        val scratch = target as ByteReader
        var peekedLength = 0
        while (true) {
            try {
                // A short input ends the scan without error; the tags peeked so far are still
                // counted.
                input.peekFully(scratch.data, 0, 10, false)
            } catch (e: EOFException) {
                break
            }

            scratch.setPosition(0)
            // "ID3" tag header
            if (scratch.readUnsignedInt24() != 4801587) {
                break
            }

            // Skips the version and flags bytes so the next four bytes are the synchsafe size,
            // which excludes the 10-byte header.
            scratch.skipBytes(3)
            val tagSize = scratch.readSynchSafeInt()
            // Example: a synchsafe size of 1000 gives totalSize 1010, header plus body.
            val totalSize = tagSize + 10
            if (metadata == null) {
                // Only the first tag is decoded; the header already peeked is copied in front so
                // the decoder sees the whole tag.
                val tagData = ByteArray(totalSize)
                System.arraycopy(scratch.data, 0, tagData, 0, 10)
                input.peekFully(tagData, 10, tagSize, false)
                metadata = Id3Decoder(framePredicate).decode(tagData, totalSize)
            } else {
                // Later tags only move the peek position forward.
                input.advancePeekPosition(tagSize, false)
            }

            peekedLength += totalSize
        }

        // Resets the peek and advances it by the total, so with tags of 1010 and 60 bytes the peek
        // position ends at 1070, just past all tags, while the read position is left alone.
        input.peekPosition = 0
        input.advancePeekPosition(peekedLength, false)
        return metadata
    }

    /**
     * The segment index methods describe exactly one segment at index 0 and time 0 that lasts the
     * whole period, with target as its location.
     */
    override fun availableCount(periodDuration: Long, nowUs: Long): Long {
        return 1
    }

    /**
     * The listener is told to skip when the config hides ads for this activity, ads are disabled,
     * or DeviceCheckUtil.isRealUserDevice is false; only otherwise does target, a SplashAdLoader,
     * show the splash.
     */
    override fun showSplash(
        splashActivity: ADBaseSplashActivity,
        container: FrameLayout,
        posId: String?,
        splashListener: CallbackHub
    ) {
        val appConfig = AppConfig.getInstance()
        if (appConfig.isAdHidden(splashActivity) || !(appConfig.isAdEnabled()) || !DeviceCheckUtil.isRealUserDevice()
        ) {
            splashListener.skipAd()
            return
        }
        (target as SplashAdLoader).showSplash(splashActivity, container, posId, splashListener)
    }

    /**
     * Kind 25 ignores this event; other kinds forward it to the native item's event callback, and
     * nothing is sent when that callback is null.
     */
    override fun onVideoStart() {
        if (kind != 25) {
            AdLog.log("onVideoStart")
            val item = target as NativeAdItem
            if (item.eventCallback != null) {
                val array = SparseArray<Any?>()
                com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60018, array, -99999987, -99999985, Void::class.java)
                item.eventCallback.apply(array)
            }
            return
        }
    }

    /**
     * Logs the sink error, then posts it to the renderer's event dispatcher on the dispatcher's
     * handler so it is delivered there; with no handler the error is only logged.
     */
    fun onAudioSinkError(error: Exception) {
        Log.e("MediaCodecAudioRenderer", "Audio sink error", error)
        val dispatcher = (target as AudioRenderer).eventDispatcher
        val handler: Handler? = dispatcher.handler
        if (handler != null) {
            handler.post(AudioEventTask(dispatcher, error, 1))
        }
    }

    /**
     * Passes the item's path to i_2.delete, removes the item's row from the album adapter and
     * passes a string resource to T_2.b. The row is removed before the size check, so a list
     * emptied by this delete is detected at once and the two bound views swap visibility.
     */
    override fun onConfirm() {
        val actionListener = target as WorksItemActionListener
        i_2.delete(actionListener.bean.path)
        val fragment = actionListener.fragment
        MusicFragment.getMusicAlbumAdapter(fragment).removeAt(actionListener.position)
        T_2.b(2131886227)
        if (MusicFragment.getMusicAlbumAdapter(fragment).data.size == 0) {
            fragment.mDataBinding.e.setVisibility(View.VISIBLE)
            fragment.mDataBinding.f.setVisibility(View.GONE)
        }
    }

    /**
     * Returns the same listener for every call, so any state it holds is shared by all calls.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * Kind 23 notifies the bridge, kind 24 forwards to the banner's ad object only when it is
     * non-null, and any other kind treats target as a native item and dispatches the click.
     */
    override fun onADClicked() {
        when (kind) {
            23 -> {
                (target as NotifyingAdBridge).notifyOnClickAd()
            }

            24 -> {
                val bridge: MediationBaseAdBridge = target as BannerAdBridge
                if (bridge.mGMAd != null) {
                    val array = SparseArray<Any?>()
                    com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(1009, array, -99999987, -99999985, Void::class.java)
                    bridge.mGMAd.apply(array)
                }
            }

            else -> {
                AdLog.log("onADClicked")
                (target as NativeAdItem).dispatchClick()
            }
        }
    }

    override fun onVideoPageClose() {
    }

    override fun nextAvailableTime(periodDuration: Long, nowUs: Long): Long {
        return -9223372036854775807L
    }

    override fun isExplicit(): Boolean {
        return true
    }

    fun drmFor(mediaItem: MediaItemInfo): DrmHandler {
        checkNotNull(mediaItem.localConfig)
        checkNotNull(mediaItem.localConfig)
        return DrmHandler.UNSUPPORTED
    }

    override fun durationOf(
        index: Long,
        periodDuration: Long
    ): Long {
        return periodDuration
    }

    override fun countFor(periodDuration: Long): Long {
        return 1
    }

    override fun firstIndex(): Long {
        return 0
    }

    override fun isEnabled(): Boolean {
        return (target as SplashAdLoader).isEnabled()
    }

    override fun firstAvailableIndex(periodDuration: Long, nowUs: Long): Long {
        return 0
    }

    override fun onADError(adError: AdError?) {
    }

    override fun indexAt(time: Long, periodDuration: Long): Long {
        return 0
    }

    override fun locationOf(index: Long): RangedLocation {
        return target as RangedLocation
    }

    override fun onVideoPageOpen() {
    }

    override fun onVideoLoaded(videoDuration: Int) {
    }

    override fun onADStatusChanged() {
    }

    override fun onVideoInit() {
    }

    override fun onVideoLoading() {
    }

    /**
     * Kind 25 reports to the video bridge with the error message and code under their own keys,
     * and sends nothing for a null error. Other kinds forward to the native item's event callback
     * with the error wrapped in AdErrorWrapper under key 50006.
     */
    override fun onVideoError(adError: AdError?) {
        if (kind != 25) {
            AdLog.log("onVideoError adError = $adError")
            val item = target as NativeAdItem
            if (item.eventCallback != null) {
                val array = SparseArray<Any?>()
                array.put(-99999987, 60010)
                array.put(-99999985, Void::class.java)
                array.put(50006, AdErrorWrapper(adError))
                item.eventCallback.apply(array)
            }
            return
        }
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError")
        val bridge: MediationBaseAdBridge = target as VideoAdBridge
        if (bridge.mGMAd != null && adError != null) {
            val array = SparseArray<Any?>()
            com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(1021, array, -99999987, -99999985, Void::class.java)
            array.put(8015, adError.errorMsg)
            array.put(8014, adError.errorCode)
            bridge.mGMAd.apply(array)
        }
    }

    /**
     * Dismisses the activity's dialog, then passes a string resource from the activity to T_2.a.
     */
    override fun onFailure() {
        val hub = target as CallbackHub
        (hub.host as VideoExtractAudioActivity).dismissDialog()
        T_2.a(if (TextUtils.isEmpty(
                null
            )
        ) (hub.host as VideoExtractAudioActivity).getString(2131886988) else null)
    }

    /**
     * This ignores kind: it always treats target as a video bridge and forwards only when its ad
     * object is non-null.
     */
    override fun onVideoComplete() {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete")
        val bridge: MediationBaseAdBridge = target as VideoAdBridge
        if (bridge.mGMAd != null) {
            val array = SparseArray<Any?>()
            com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(1026, array, -99999987, -99999985, Void::class.java)
            bridge.mGMAd.apply(array)
        }
    }

    /**
     * The tapped filter is stored on the fragment every time, but the adapter redraws only when
     * the selection moved; tapping the selected row again changes nothing in the adapter.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as FilterItem
        (target as FilterOperationFragment).mSelFilterItem = item
        val filterAdapter = adapter as FilterAdapter
        if (filterAdapter.selectedIndex == position) {
            return
        }

        filterAdapter.selectedIndex = position
        filterAdapter.notifyDataSetChanged()
    }

    /**
     * Routes by kind like onADClicked, but each branch reports exposure, and the native branch
     * goes through the item's event callback instead of dispatching a click.
     */
    override fun onADExposed() {
        when (kind) {
            23 -> (target as NotifyingAdBridge).notifyOnShowAd()
            24 -> {
                val bridge: MediationBaseAdBridge = target as BannerAdBridge
                if (bridge.mGMAd != null) {
                    val array = SparseArray<Any?>()
                    com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(1008, array, -99999987, -99999985, Void::class.java)
                    bridge.mGMAd.apply(array)
                }
            }
            else -> {
                AdLog.log("onADExposed")
                val item = target as NativeAdItem
                if (item.eventCallback != null) {
                    val array = SparseArray<Any?>()
                    com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60009, array, -99999987, -99999985, Void::class.java)
                    item.eventCallback.apply(array)
                }
            }
        }
    }

    /**
     * Formats the percent into a string resource for the dialog; progress 40 is passed as "40%".
     */
    override fun onProgress(progress: Int) {
        val activity = (target as CallbackHub).host as VideoExtractAudioActivity
        activity.showDialog(activity.getString(2131886996, "$progress%"))
    }

    /**
     * When the activity has hasReqRet set, the player is started through startForRet with 1 and
     * this activity stays open; otherwise the player starts and this activity finishes.
     */
    override fun onSuccess(audioFile: String?) {
        val hub = target as CallbackHub
        if ((hub.host as VideoExtractAudioActivity).hasReqRet) {
            AudioPlayerActivity.startForRet(hub.host as VideoExtractAudioActivity, audioFile, 1)
        } else {
            AudioPlayerActivity.start(hub.host as VideoExtractAudioActivity, audioFile)
            (hub.host as VideoExtractAudioActivity).finish()
        }
    }

    /**
     * Kind 25 ignores pauses; other kinds forward to the native item's event callback when one is
     * set.
     */
    override fun onVideoPause() {
        if (kind == 25) {
            return
        }

        AdLog.log("onVideoPause")
        val item = target as NativeAdItem
        if (item.eventCallback != null) {
            val array = SparseArray<Any?>()
            com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60019, array, -99999987, -99999985, Void::class.java)
            item.eventCallback.apply(array)
        }
    }

    /**
     * Forwards the button index under key 8095, only when both the init config and its callback
     * exist.
     */
    override fun onButtonClick(which: Int) {
        val bridge = target as InitConfigBridge
        val config: MediationInitConfig? = bridge.initConfig
        if (config != null && config.initCallback != null) {
            val array = SparseArray<Any?>()
            com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(8212, array, -99999987, -99999985, Void::class.java)
            array.put(8095, which)
            bridge.initConfig.initCallback.apply(array)
        }
    }

    /**
     * Forwarded for every kind, unlike start and pause, which kind 25 ignores.
     */
    override fun onVideoCompleted() {
        AdLog.log("onVideoCompleted")
        val item = target as NativeAdItem
        if (item.eventCallback != null) {
            val array = SparseArray<Any?>()
            com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60005, array, -99999987, -99999985, Void::class.java)
            item.eventCallback.apply(array)
        }
    }

    /**
     * Only the first ad of a non-empty list is wrapped and delivered; a null or empty list, or a
     * missing load callback, sends nothing, and any further ads in the list go unused.
     */
    override fun onADLoaded(list: List<NativeUnifiedADData>?) {
        AdLog.log("onADLoaded native list = $list list.size = " + if (list != null) list.size else 0)
        val bannerHolder = target as BannerAdHolder
        if (bannerHolder.loadCallback != null && list != null && list.size > 0) {
            val array = SparseArray<Any?>()
            array.put(-99999987, 60000)
            array.put(-99999985, null)
            val data = list[0]
            // The new item starts unreleased, with an AdCallbackAdapter of kind 5 as its proxy and
            // the loaded data attached, and is then placed under key 50005.
            val adItem = NativeAdItem()
            adItem.released = false
            adItem.callbackProxy = AdCallbackAdapter(adItem, 5)
            adItem.adData = data
            array.put(50005, adItem)
            bannerHolder.loadCallback.apply(array)
        }
    }

    override fun onNoAD(adError: AdError) {
        AdLog.log("onNoAD adError = $adError")
        BannerAdHolder.notifyLoadFailed(target as BannerAdHolder, adError)
    }

    override fun onVideoStop() {
    }

    override fun onVideoResume() {
        AdLog.log("onVideoResume")
        val item = target as NativeAdItem
        if (item.eventCallback != null) {
            val array = SparseArray<Any?>()
            com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60020, array, -99999987, -99999985, Void::class.java)
            item.eventCallback.apply(array)
        }
    }

    override fun onVideoReady(videoDuration: Long) {
    }

    override fun onVideoReady() {
    }

    override fun onVideoClicked() {
        AdLog.log("onVideoCompleted")
        (target as NativeAdItem).dispatchClick()
    }

    override fun timeOf(index: Long): Long {
        return 0
    }

    /**
     * Adds one header value and keeps earlier values for the same name. Names are trimmed and made
     * canonical by HeaderNames, values are trimmed, and the pair goes through EntryChecks.check
     * before it is stored. Needs a kind 7 instance, because target must be the inner router that
     * holds the map.
     */
    fun add(name: String, value: String) {
        val key = HeaderNames.canonical(name.trim())
        val trimmedValue = value.trim()
        val headers = target as AdEventRouter
        EntryChecks.check(key, trimmedValue)
        val map = headers.target as LinkedHashMap<Any?, Any?>
        // Each name maps to a list created on first use, so repeated names keep every value in
        // arrival order.
        var values = map.get(key) as MutableCollection<Any?>?
        if (values == null) {
            values = ArrayList()
            map.put(key, values)
        }
        values.add(trimmedValue)
    }

    /**
     * Splits each line at the first colon and at most one following space: "CSeq: 3" adds CSeq
     * with value 3, a value containing more colons stays whole because the split stops at two
     * parts, and a line with no colon is skipped.
     */
    fun addLines(lines: List<*>) {
        for (i in lines.indices) {
            val line = lines[i] as String
            val parts = line.split(Regex(":\\s?"), 2)
            if (parts.size == 2) {
                add(parts[0], parts[1])
            }
        }
    }

    /**
     * Needs a kind 14 instance; sets the flag only when condition is true and otherwise leaves the
     * builder unchanged.
     */
    fun addIf(flag: Int, condition: Boolean) {
        val builder = target as FlagBuilder
        if (condition) {
            builder.add(flag)
            return
        }
    }

    /**
     * Needs a kind 9 instance; removals hold this router's monitor, so they are serialized with
     * other synchronized calls on it.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        (target as LinkedHashSet<Any?>).remove(route)
    }

    private fun skipVideoInit() {}

    private fun skipVideoLoading() {}

    private fun skipVideoReady() {}

    private fun skipVideoStop() {}

    private fun skipPageOpen() {}

    private fun skipAdError(adError: AdError) {}

    private fun skipVideoError(adError: AdError) {}

    private fun skipLoadError(adError: AdError) {}

    private fun skipPageClose() {}

    private fun skipStatusChange() {}

    private fun skipVideoStart() {}

    private fun skipVideoPause() {}

    companion object {
        /**
         * Shared instance; volatile, so a value written by one thread is visible to others.
         */
        @JvmField
        @Volatile
        var instance: AdEventRouter? = null

        @JvmStatic
        fun createDrmComponent(config: ProviderConfig): com.google.android.exoplayer2.drm.a_2 {
            ByteTag(14, 0.toByte())
            HashMap<Any?, Any?>()
            throw NullPointerException()
        }
    }
}
