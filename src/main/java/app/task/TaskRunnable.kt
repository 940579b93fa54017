/*
 * Runs one of many unrelated background or UI jobs, picked by the integer id given at
 * construction, against a single untyped payload object that each branch casts to the type it
 * needs. The caller chooses the pairing of id and payload; nothing checks it beyond the cast. Most
 * branches do one thing and return. Ids 2, 12 and 13 keep running: 2 loops inside run until its
 * pool is empty, while 12 and 13 post this same instance back onto a handler, so one object stays
 * alive across many runs. Shared state lives in the payloads and in static holders, not in this
 * class.
 */
package app.task

import common.AppContextHolder
import common.ArgRunnable

import connection.ConnectionPool
import connection.PooledConnection

import report.NetworkStateReporter
import report.ReportSender

import tasks.TrainBeatTask

import http2.Http2Connection

import refresh.RefreshHelper

import identifier.IdentifierStore

import tracking.EventTracker

import app.util.thread.SocketCloser

import text.NameFormatter

import app.events.FlagHolder

import download.ChunkedDownloader

import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Vibrator
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView
import com.blankj.utilcode.R
import com.blankj.utilcode.util.L_2
import com.blankj.utilcode.util.O
import com.blankj.utilcode.util.Q_2
import com.blankj.utilcode.util.S_2
import com.blankj.utilcode.util.T_2
import com.blankj.utilcode.util.g_2
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.bytedance.sdk.component.utils.pl
import com.hjq.bar.TitleBar
import com.valtaza.beat.lib.core.BeatSettingManager
import com.valtaza.beat.lib.core.BeatSounder
import com.valtaza.beat.lib.core.BeatTrainView
import com.valtaza.beat.lib.core.Beater
import com.valtaza.beat.lib.core.BpmSpeedometer
import com.valtaza.picselect.activity.BaseSelectActivity
import com.valtaza.pmu.PmuHolder
import com.warkiz.widget.IndicatorSeekBar

import ksad.NativeAdHolder
import ksad.FullScreenVideoLoader
import ksad.InterstitialLoader
import ksad.RewardVideoLoader
import ksad.BannerLoader
import ksad.SplashLoader
import ksad.DrawViewLoader
import ksad.DrawLoader

import java.lang.ref.WeakReference

import ads.callback.WinNoticeSender

import org.json.JSONException
import org.json.JSONObject

import stark.common.basic.utils.StkFlashUtil

/**
 * The payload is mutable and is read only inside run, so it may be set or replaced after
 * construction as long as it matches the taskId before run is called. A payload of the wrong type
 * makes the cast in the chosen branch throw ClassCastException. A null payload fails the same way
 * in every branch.
 */
class TaskRunnable(var payload: Any?, val taskId: Int) : Runnable {

    /**
     * Gives taskId 0 with a null payload, so a payload Context must be assigned before run, or the
     * first cast fails.
     */
    constructor() : this(null, 0)

    /**
     * Pins the id to 9, the branch that treats the payload as the CharSequence to display.
     */
    constructor(text: CharSequence) : this(text, 9) {
        // reads the shared default toast settings
        T_2.e
    }

    override fun run() {
        when (taskId) {
            0 -> {
                val context = payload as Context
                try {
                    val networkStateReporter = NetworkStateReporter().apply {
                        this.context = context
                    }
                    // Any exception from the connectivity lookup counts as offline. A missing
                    // service or a null activeNetworkInfo also gives false.
                    val connected = try {
                        val connectivityManager = context
                            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                        connectivityManager != null && connectivityManager.activeNetworkInfo?.isAvailable == true
                    } catch (e: Exception) {
                        false
                    }
                    networkStateReporter.setConnected(connected)
                } catch (t: Throwable) {
                    // the failure itself is ignored
                    try {
                        // The context is only read here. If even that read throws, the tracker is
                        // still flushed before the error leaves run, so a flush happens on every
                        // exit path of this branch.
                        AppContextHolder.context
                    } catch (e: Throwable) {
                        EventTracker.of(ReportSender.instance()).flush()
                        throw e
                    }
                }
                // Reached after success and after a swallowed failure, so pending events are
                // flushed once either way.
                EventTracker.of(ReportSender.instance()).flush()
                return
            }

            1 -> {
                val crashReport = payload as JSONObject
                // The monitor is initialised before the report is sent, and the send happens even
                // if tagging the report with upload_scene failed.
                AppContextHolder.monitor.init()
                try {
                    crashReport.put("upload_scene", "direct")
                } catch (e: JSONException) {
                    pl.xj(e)
                }
                ReportSender.send(
                    "https://apmplus.volces.com/apm/collect/crash",
                    crashReport.toString(),
                    true
                )
                return
            }
            2 -> {
                // Cleanup loop for the pool. Each pass either evicts one connection and loops
                // again at once, waits until the next connection could expire, or returns when
                // there is nothing left to watch.
                while (true) {
                    val connectionPool = payload as ConnectionPool
                    val now = System.nanoTime()
                    var longestIdleConnection: PooledConnection? = null
                    var evicted = false
                    // The pool lock is held while connections are counted and the victim is
                    // chosen, so the list cannot change between choosing and removing.
                    val waitNanos = synchronized(connectionPool) {
                        // Starts below any real duration. With no idle connections it stays there,
                        // which is always under the keep-alive, so an empty or fully busy pool
                        // never evicts.
                        var longestIdleDurationNs = Long.MIN_VALUE
                        var idleConnectionCount = 0
                        var inUseConnectionCount = 0
                        for (connection in connectionPool.connections) {
                            // Connections with live allocations are counted but never considered
                            // for eviction.
                            if (connectionPool.allocationCount(connection, now) > 0) {
                                inUseConnectionCount++
                                continue
                            }
                            idleConnectionCount++
                            val idleDurationNs = now - connection.idleAtNanos
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleConnection = connection
                                longestIdleDurationNs = idleDurationNs
                            }
                        }
                        val keepAliveDurationNs = connectionPool.keepAliveDurationNs
                        // Example with keep-alive 300 s, 2 idle connections, a max of 5 and the
                        // oldest idle for 120 s: nothing is evicted and the wait is 180 s. If the
                        // oldest had been idle for 300 s, or 6 connections were idle, it would be
                        // removed and the loop would rerun with no wait.
                        if (longestIdleDurationNs < keepAliveDurationNs &&
                            idleConnectionCount <= connectionPool.maxIdleConnections
                        ) {
                            when {
                                idleConnectionCount > 0 -> keepAliveDurationNs - longestIdleDurationNs
                                // Only busy connections remain, so one full keep-alive period
                                // passes before any of them could become an expired idle
                                // connection.
                                inUseConnectionCount > 0 -> keepAliveDurationNs
                                else -> {
                                    // Nothing is left to watch. Clearing the flag lets the pool
                                    // start a new cleanup later, and -1 ends this loop.
                                    connectionPool.cleanupRunning = false
                                    -1L
                                }
                            }
                        } else {
                            // longestIdleConnection is non-null here because this branch needs
                            // either an idle connection older than the keep-alive or more idle
                            // connections than allowed, and both mean the loop found at least one
                            // idle connection.
                            connectionPool.connections.remove(longestIdleConnection)
                            evicted = true
                            0L
                        }
                    }
                    if (evicted) {
                        // the evicted connection is closed outside the lock
                        SocketCloser.closeQuietly(longestIdleConnection!!.socket())
                    }
                    if (waitNanos == -1L) return
                    try {
                        // Object.wait takes milliseconds plus a nanosecond remainder. For example,
                        // 1_500_000_123 ns becomes 1500 ms and 123 ns.
                        val waitMillis = waitNanos / 1_000_000L
                        val waitNanosPart = (waitNanos - waitMillis * 1_000_000L).toInt()
                        synchronized(connectionPool) {
                            // Waiting with both parts zero would block until notified, so a zero
                            // wait skips the wait and loops straight away.
                            if (waitMillis > 0L || waitNanosPart > 0) {
                                (connectionPool as java.lang.Object).wait(waitMillis, waitNanosPart)
                            }
                        }
                    } catch (e: InterruptedException) {
                        // After an interrupt every connection is cancelled, but the loop keeps
                        // going and the next pass decides whether to stop.
                        connectionPool.cancelAll()
                    }
                }
            }
            3 -> {
                val connection = payload as Http2Connection
                val name = NameFormatter
                    .format(StringBuilder("OkHttp "), connection.connectionName, " ping")
                // The thread is renamed for the duration of the ping so that thread dumps show
                // which connection it serves. The finally block restores the old name even if
                // writePing throws.
                val thread = Thread.currentThread()
                val oldName = thread.name
                thread.name = name
                try {
                    connection.writePing(0, 0, false)
                } finally {
                    thread.name = oldName
                }
                return
            }

            4 -> {
                (payload as FlagHolder).value = false
                return
            }
            5 -> {
                val chunkedDownloader = payload as ChunkedDownloader
                // Stays -1 if opening or measuring the source fails, and that value still reaches
                // the final progress callback.
                var totalLength = -1L
                var contentLength = 0L
                var failure: Throwable? = null
                var cancelled = false
                try {
                    // The download resumes from what the cache already holds. The source is opened
                    // at that offset, and progress counts from it rather than from zero.
                    contentLength = chunkedDownloader.cache.available()
                    chunkedDownloader.source.open(contentLength)
                    totalLength = chunkedDownloader.source.length()
                    val buffer = ByteArray(8192)
                    while (true) {
                        val count = chunkedDownloader.source.read(buffer)
                        if (count == -1) break
                        // The stop check and the append share the downloader's lock, so a stop
                        // requested under that lock cannot fall between the check and the write.
                        synchronized(chunkedDownloader.lock) {
                            if (Thread.currentThread().isInterrupted || chunkedDownloader.stopped) {
                                cancelled = true
                                // This only leaves the inlined synchronized block, not the loop.
                                // The cancelled flag carries the decision out to the break below.
                                return@synchronized
                            }
                            chunkedDownloader.cache.append(buffer, count)
                        }
                        if (cancelled) break
                        contentLength += count
                        chunkedDownloader.notifyProgress(contentLength, totalLength)
                    }
                    if (!cancelled) {
                        synchronized(chunkedDownloader.lock) {
                            if (!Thread.currentThread().isInterrupted && !chunkedDownloader.stopped) {
                                // The cache is marked complete only when its size equals the
                                // source length. Example: 4096 bytes cached, a source of 10000
                                // bytes, and 5904 bytes read give 10000 against 10000, so it
                                // completes.
                                if (chunkedDownloader.cache.available() == chunkedDownloader.source.length()) {
                                    chunkedDownloader.cache.complete()
                                }
                            }
                        }
                        chunkedDownloader.percent = 100
                        chunkedDownloader.notifyPercent(chunkedDownloader.percent)
                    }
                } catch (t: Throwable) {
                    // Any throwable, including one from a progress callback, is captured here
                    // rather than thrown, so the cleanup below always runs.
                    failure = t
                }

                try {
                    if (failure != null) {
                        chunkedDownloader.errorCount.incrementAndGet()
                        ChunkedDownloader.onError(failure)
                    }
                } finally {
                    // The source is closed and final progress reported on every path: success,
                    // cancellation and failure.
                    chunkedDownloader.closeSource()
                    chunkedDownloader.notifyProgress(contentLength, totalLength)
                }
                return
            }

            6 -> {
                (payload as IndicatorSeekBar).requestLayout()
                return
            }
            7 -> {
                val identifierStore = payload as IdentifierStore
                // Twelve counters, four for each identifier kind, are summed. The write happens
                // only if at least one is positive.
                val idCount = IdentifierStore.oaid1 + IdentifierStore.oaid2 + IdentifierStore.oaid3 + IdentifierStore.oaid4 +
                    IdentifierStore.vaid1 + IdentifierStore.vaid2 + IdentifierStore.vaid3 + IdentifierStore.vaid4 +
                    IdentifierStore.aaid1 + IdentifierStore.aaid2 + IdentifierStore.aaid3 + IdentifierStore.aaid4
                if (idCount > 0) {
                    val values = ContentValues()
                    // Each stored value is built from the store and that kind's four counters. All
                    // three kinds go into one row, inserted with a single bulkInsert call.
                    values.put("oaid", IdentifierStore.buildId(identifierStore, IdentifierStore.oaid1, IdentifierStore.oaid2, IdentifierStore.oaid3, IdentifierStore.oaid4))
                    values.put("vaid", IdentifierStore.buildId(identifierStore, IdentifierStore.vaid1, IdentifierStore.vaid2, IdentifierStore.vaid3, IdentifierStore.vaid4))
                    values.put("aaid", IdentifierStore.buildId(identifierStore, IdentifierStore.aaid1, IdentifierStore.aaid2, IdentifierStore.aaid3, IdentifierStore.aaid4))
                    val valuesArray = arrayOf(values)
                    val dbHelper = IdentifierStore.dbHelper
                    val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                    if (uri != null) {
                        try {
                            Log.d("VMS_SDK_DB", "insert:" + dbHelper.context.contentResolver.bulkInsert(uri, valuesArray))
                        } catch (e: Exception) {
                            Log.e("VMS_SDK_DB", "return insert is error")
                        }
                    }

                    // The counters are reset after every write attempt, including one whose insert
                    // threw and was only logged, so those counts are not retried.
                    IdentifierStore.oaid1 = 0
                    IdentifierStore.oaid2 = 0
                    IdentifierStore.oaid3 = 0
                    IdentifierStore.oaid4 = 0
                    IdentifierStore.vaid1 = 0
                    IdentifierStore.vaid2 = 0
                    IdentifierStore.vaid3 = 0
                    IdentifierStore.vaid4 = 0
                    IdentifierStore.aaid1 = 0
                    IdentifierStore.aaid2 = 0
                    IdentifierStore.aaid3 = 0
                    IdentifierStore.aaid4 = 0
                }
                return
            }
            8 -> {
                (payload as RefreshHelper).refresh()
                return
            }
            9 -> {
                L_2.a(ArgRunnable(2))
                val defaultSettings = T_2.e
                val text = payload as CharSequence
                // Example: notifications enabled and overlay permission not granted gives S_2. Any
                // other case gives Q_2, built according to the API level and the overlay
                // permission.
                val toast: O = if (
                    NotificationManagerCompat.from(g_2.i()).areNotificationsEnabled() &&
                    !Settings.canDrawOverlays(g_2.i())
                ) {
                    S_2(defaultSettings)
                } else {
                    when {
                        // Below API 25 the TYPE_TOAST window type is used without checking the
                        // overlay permission.
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1 -> Q_2(WindowManager.LayoutParams.TYPE_TOAST)
                        !Settings.canDrawOverlays(g_2.i()) -> Q_2(defaultSettings, 0)
                        // From API 26 an overlay window uses TYPE_APPLICATION_OVERLAY, and between
                        // those levels TYPE_PHONE is used. Both branches are reached only when the
                        // overlay permission is granted.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> Q_2(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                        else -> Q_2(WindowManager.LayoutParams.TYPE_PHONE)
                    }
                }
                // Only a weak reference is kept in the static field, so the field alone does not
                // keep the instance alive after it is shown.
                T_2.f = WeakReference<O>(toast)
                var view: View? = null
                val isDark = "dark".equals(null)
                // A four-slot array whose indexes 0 to 3 map to the left, top, right and bottom
                // views below. Any non-null slot forces a freshly inflated layout.
                val sideDrawables = toast.b.d
                if (isDark || "light".equals(null) || sideDrawables[0] != null || sideDrawables[1] != null || sideDrawables[2] != null || sideDrawables[3] != null) {
                    val inflater = g_2.i().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val layout = inflater.inflate(R.layout.lib_tv_toast, null)
                    val tvMessage = layout.findViewById<TextView>(android.R.id.message)!!
                    if ("dark".equals(null)) {
                        val background = layout.background.mutate() as GradientDrawable
                        background.setColor(Color.parseColor("#BB000000"))
                        tvMessage.setTextColor(Color.WHITE)
                    }
                    tvMessage.text = text
                    if (sideDrawables[0] != null) {
                        val tvLeft = layout.findViewById<View>(R.id.tv_left)!!
                        ViewCompat.setBackground(tvLeft, sideDrawables[0])
                        tvLeft.visibility = View.VISIBLE
                    }
                    if (sideDrawables[1] != null) {
                        val tvTop = layout.findViewById<View>(R.id.tv_top)!!
                        ViewCompat.setBackground(tvTop, sideDrawables[1])
                        tvTop.visibility = View.VISIBLE
                    }
                    if (sideDrawables[2] != null) {
                        val tvRight = layout.findViewById<View>(R.id.tv_right)!!
                        ViewCompat.setBackground(tvRight, sideDrawables[2])
                        tvRight.visibility = View.VISIBLE
                    }
                    if (sideDrawables[3] != null) {
                        val tvBottom = layout.findViewById<View>(R.id.tv_bottom)!!
                        ViewCompat.setBackground(tvBottom, sideDrawables[3])
                        tvBottom.visibility = View.VISIBLE
                    }
                    view = layout
                }
                if (view != null) {
                    toast.c = view
                    toast.a.setView(view)
                    toast.c()
                } else {
                    var customView = toast.a.getView()
                    toast.c = customView
                    // A view without the android.R.id.message child is replaced by the library
                    // layout, so the message lookup below always finds a TextView.
                    if (customView == null || customView.findViewById<View>(android.R.id.message) == null) {
                        val inflater =
                            g_2.i().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        customView = inflater.inflate(R.layout.lib_tv_toast, null)
                        toast.c = customView
                        toast.a.setView(customView)
                    }
                    val message = toast.c!!.findViewById<View>(android.R.id.message) as TextView
                    message.text = text
                    toast.c()
                }
                toast.d()
                return
            }
            10 -> {
                (payload as Q_2).a()
                return
            }

            11 -> {
                (payload as Q_2).a()
                return
            }
            12 -> {
                val trainView = payload as BeatTrainView
                // The train data maps each step to a channel index, and that index picks the item
                // to highlight.
                val channel = trainView.trainData.data[trainView.currentIndex]
                val highlightItem = trainView.items[channel]
                highlightItem.highlighted = trainView.highlightState
                trainView.invalidate()

                // A follow-up task for the same channel is posted 100 ms later and is given this
                // runnable.
                val task = TrainBeatTask(channel, 1, this)
                trainView.trainHandler.postDelayed(task, 100)

                BeatSounder.getInstance().playBeatTrainSound()

                // Example: with 4 steps and currentIndex 3, the index becomes 4, playback stops
                // and the index resets to 0, so no further post is made. Otherwise the next step
                // is posted after the period from periodFor.
                trainView.currentIndex++
                if (trainView.currentIndex >= trainView.trainData.data.size) {
                    trainView.playing = false
                    trainView.currentIndex = 0
                } else {
                    val period = BeatTrainView.periodFor(trainView)
                    trainView.trainHandler.postDelayed(this, period.toLong())
                }
                return
            }
            13 -> {
                val beater = payload as Beater

                // The position within the bar wraps. Example: beatCount 5 with beat 4 gives beat
                // 1. beat must be non-zero, or the modulo throws.
                val beat = beater.beatCount % beater.beat
                beater.notifyBeatCome(beat)
                if (BeatSettingManager.getInstance().isOpenFlash) {
                    StkFlashUtil.setFlashlightStatus(true)
                    // The flashlight is switched on now, and a separate runnable is posted 50 ms
                    // later on the same handler.
                    beater.workHandler.postDelayed(ArgRunnable(3), 50)
                }
                if (BeatSettingManager.getInstance().isOpenVibrate) {
                    // The vibrator service is looked up once and cached in g_2.y for later beats.
                    if (g_2.y == null) {
                        g_2.y =
                            g_2.i().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    }
                    g_2.y?.vibrate(100)
                }

                beater.beatCount++
                val period = beater.beatPeriod
                // The beater keeps running by reposting this instance after each beat. It stops
                // only when the callback is removed from workHandler.
                beater.workHandler.postDelayed(this, period)
                return
            }
            14 -> {
                (payload as BpmSpeedometer).tapTimeList.clear()
                return
            }
            15 -> {
                val listener = (payload as PmuHolder).state.listener
                if (listener != null) {
                    listener.onPreparedError()
                }
                return
            }
            16 -> {
                val drawViewLoader = payload as DrawViewLoader
                if (drawViewLoader.drawAd != null) {
                    // The context is held weakly. If it has already been collected, no view is
                    // built and no render callback is sent.
                    val context = drawViewLoader.contextRef.get()
                    if (context != null) {
                        // The render callback reports the container's current width and height.
                        // These can be zero if the container has not been laid out yet.
                        drawViewLoader.drawView = drawViewLoader.drawAd.getDrawView(context)
                        drawViewLoader.container.let { container ->
                            drawViewLoader.notifyRenderSuccess(container.width, container.height)
                        }
                    }
                }
                return
            }
            17 -> {
                (payload as BannerLoader).release()
                return
            }
            18 -> {
                (payload as SplashLoader).release()
                return
            }
            19 -> {
                val nativeAdHolder = payload as NativeAdHolder
                if (nativeAdHolder.ad != null) {
                    // The listener is cleared before the reference is dropped, so the released ad
                    // no longer calls back into this holder. The other ad-release branches follow
                    // the same order.
                    nativeAdHolder.ad.setVideoPlayListener(null)
                    nativeAdHolder.ad = null
                }
                return
            }
            20 -> {
                val fullScreenVideoLoader = payload as FullScreenVideoLoader
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                if (fullScreenVideoLoader.ad != null) {
                    fullScreenVideoLoader.ad.setFullScreenVideoAdInteractionListener(null)
                    fullScreenVideoLoader.ad = null
                }
                return
            }
            21 -> {
                (payload as DrawLoader).release()
                return
            }
            22 -> {
                val interstitialLoader = payload as InterstitialLoader
                if (interstitialLoader.ad != null) {
                    interstitialLoader.ad.setAdInteractionListener(null)
                    interstitialLoader.ad = null
                }
                return
            }
            23 -> {
                val rewardVideoLoader = payload as RewardVideoLoader
                if (rewardVideoLoader.ad != null) {
                    rewardVideoLoader.ad.setRewardAdInteractionListener(null)
                    rewardVideoLoader.ad = null
                }
                return
            }
            24 -> {
                val titleBar = payload as TitleBar
                // The title bar registers itself as its own layout-change listener.
                titleBar.addOnLayoutChangeListener(titleBar)
                return
            }
            25 -> {
                (payload as StkAudioTrackView).invalidate()
                return
            }
            26 -> {
                val sender = payload as WinNoticeSender
                // The CPM value is converted to an Int before it is passed to the notifier.
                sender.notifier.sendWinNotification(sender.getCpm().toInt())
                return
            }
            else -> {
                (payload as BaseSelectActivity).dismissLoadingDialog()
                // Any id outside 0 to 26 lands here, so an unexpected id is treated as a request
                // to dismiss the loading dialog, and the cast fails for any payload that is not a
                // BaseSelectActivity.
                return
            }
        }
    }

}
