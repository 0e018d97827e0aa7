/*
 * Holds one deferred action as an opcode and two object slots, and carries it out when run() is
 * called. Each constructor fixes the opcode and places its two arguments in target and payload.
 * Which argument goes in which slot differs between constructors. run() switches on the opcode and
 * casts both slots back to the types that opcode's constructor stored. The work ranges from
 * cancelling or linking futures and piping bytes between streams to parsing a JSON adapter
 * configuration, scanning a view for content, and building a shared object once under a lock.
 */
package app.dispatch;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.b0_2;
import com.google.android.gms.internal.ads.i1_2;
import com.google.android.gms.internal.ads.if_;
import com.google.android.gms.internal.ads.j5_2;
import com.google.android.gms.internal.ads.kf;
import com.google.android.gms.internal.ads.m0_2;
import com.google.android.gms.internal.ads.mf;
import com.google.android.gms.internal.ads.o7;
import com.google.android.gms.internal.ads.p0_2;
import com.google.android.gms.internal.ads.ph;
import com.google.android.gms.internal.ads.r0_2;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.t7;
import com.google.android.gms.internal.ads.w0_2;
import com.google.android.gms.internal.ads.x7;
import com.google.android.gms.internal.ads.y6;
import com.google.android.gms.internal.ads.z0_2;
import com.google.android.gms.internal.ads.z4_2;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import l4.ag;
import l4.as0;
import l4.bd;
import l4.ds;
import l4.fy;
import l4.g8;
import l4.gx0;
import l4.hw0;
import l4.hx0;
import l4.i7;
import l4.jr0;
import l4.jv;
import l4.k6_2;
import l4.ku;
import l4.ky;
import l4.l8;
import l4.lb0;
import l4.ld;
import l4.mu0;
import l4.my;
import l4.ny;
import l4.o90;
import l4.oe;
import l4.po;
import l4.qp0;
import l4.rh0;
import l4.se0;
import l4.sf;
import l4.tg;
import l4.uf;
import l4.w6_2;
import l4.x_2;
import l4.xr0;
import l4.yb0;
import l4.yh;
import l4.yk;
import l4.yu;
import l4.zg;
import l4.zk;
import l4.zp0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable that performs one of several small tasks, selected by its opcode.
 */
public final class DispatchTask implements Runnable {
    /**
     * Second argument slot. Its meaning depends on the opcode. For example, opcode 9 keeps the
     * Runnable here while opcode 23 keeps the xr0 registry here, so a branch must cast it to
     * exactly what its constructor stored.
     */
    public final Object payload;
    /**
     * Set once by the chosen constructor and never changed. Opcode 29, set by the ph/Context
     * constructor, has no case of its own and is handled by the default branch.
     */
    public final int opcode;
    /**
     * First argument slot, paired with payload. It is cast back in run() to the type the opcode's
     * constructor put here.
     */
    public final Object target;

    public DispatchTask(ag eventDispatcher, Surface surface) {
       this.opcode = 26;
       this.payload = eventDispatcher;
       this.target = surface;
    }

    public DispatchTask(p0_2 settableFuture, Future future) {
        this.opcode = 28;
        this.payload = settableFuture;
        this.target = future;
    }

    public DispatchTask(i1_2 source, Runnable runnable) {
        this.opcode = 9;
        this.target = source;
        this.payload = runnable;
    }

    public DispatchTask(jr0 queueHolder, l4.a_2 item) {
        this.opcode = 24;
        this.payload = queueHolder;
        this.target = item;
    }

    public DispatchTask(OutputStream outputStream, byte[] data) {
        this.opcode = 5;
        this.target = outputStream;
        this.payload = data;
    }

    public DispatchTask(ag eventDispatcher, qp0 eventData) {
        this.opcode = 25;
        this.payload = eventDispatcher;
        this.target = eventData;
    }

    public DispatchTask(ky initializer, p0_2 settableFuture) {
        this.opcode = 15;
        this.target = initializer;
        this.payload = settableFuture;
    }

    public DispatchTask(o7 owner, com.google.android.gms.internal.ads.w6_2 entry) {
        this.opcode = 22;
        this.payload = owner;
        this.target = entry;
    }

    public DispatchTask(w0_2 jsEngine, JSONObject json) {
        this.opcode = 10;
        this.target = jsEngine;
        this.payload = json;
    }

    public DispatchTask(ph holder, Context context) {
        this.opcode = 29;
        this.target = holder;
        this.payload = context;
    }

    public DispatchTask(ku handler, jv event) {
        this.opcode = 12;
        this.target = handler;
        this.payload = event;
    }

    /**
     * The future is the one to watch, and the runnable is a fallback that run() may call after
     * cancelling it.
     */
    public DispatchTask(Future future, Runnable runnable) {
        this.opcode = 0;
        this.target = future;
        this.payload = runnable;
    }

    public DispatchTask(po holder, u2.a_2 wrapper) {
        this.opcode = 4;
        this.payload = holder;
        this.target = wrapper;
    }

    public DispatchTask(mf contentFetchTask, View view) {
        this.opcode = 27;
        this.payload = contentFetchTask;
        this.target = view;
    }

    public DispatchTask(zk listenerHolder, hw0 event) {
        this.opcode = 17;
        this.target = listenerHolder;
        this.payload = event;
    }

    public DispatchTask(po holder, w6_2 resource) {
        this.opcode = 3;
        this.target = holder;
        this.payload = resource;
    }

    public DispatchTask(lb0 owner, String value) {
        this.opcode = 20;
        this.target = owner;
        this.payload = value;
    }

    public DispatchTask(yb0 owner, String value) {
        this.opcode = 21;
        this.target = owner;
        this.payload = value;
    }

    /**
     * The arguments are stored crosswise: the session becomes target and the registry becomes
     * payload, which is how case 23 reads them.
     */
    public DispatchTask(xr0 registry, as0 session) {
        this.opcode = 23;
        this.target = session;
        this.payload = registry;
    }

    public DispatchTask(zg playerAdapter, String message) {
        this.opcode = 6;
        this.target = playerAdapter;
        this.payload = message;
    }

    public DispatchTask(InputStream inputStream, ParcelFileDescriptor fileDescriptor) {
        this.opcode = 19;
        this.target = inputStream;
        this.payload = fileDescriptor;
    }

    /**
     * Differs from the two-argument form only in the opcode. Case 18 reads the holder's e field as
     * j5_2 instead of z4_2.
     */
    public DispatchTask(zk listenerHolder, hw0 event, m.a_2 extra) {
        this.opcode = 18;
        this.target = listenerHolder;
        this.payload = event;
    }

    public DispatchTask(yu reporter, ViewGroup viewGroup) {
        this.opcode = 13;
        this.target = reporter;
        this.payload = viewGroup;
    }

    public DispatchTask(z0_2 owner, Map params) {
        this.opcode = 8;
        this.target = owner;
        this.payload = params;
    }

    @Override
    public final void run() {
        // Every branch returns without rethrowing the exceptions it catches. Casts rely on the
        // constructor that set the opcode, so a slot holding another type would throw
        // ClassCastException here.
        switch (this.opcode) {
            case 0: {
                Future future = (Future) this.target;
                Runnable runnable = (Runnable) this.payload;
                // A future that is already done or cancelled is left alone. Otherwise it is
                // cancelled with interruption, a message is passed to s4.a_2.f, and the fallback
                // runnable, if not null, runs on this thread.
                if (!(future.isDone() || future.isCancelled())) {
                    future.cancel(true);
                    s4.a_2.f("BillingClient", "Async task is taking too long, cancel it!");
                    if (runnable != null) {
                        runnable.run();
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                y3.i_2 connection = (y3.i_2) this.target;
                IBinder binder = (IBinder) this.payload;
                // The null check and the updates of c and a happen under the connection's monitor,
                // so other code locking the same object never sees one updated without the other.
                synchronized (connection) {
                    try {
                        // With no binder, a is called with code 0 and the message, and c and a
                        // keep their old values.
                        if (binder == null) {
                            connection.a(0, "Null service connection");
                            return;
                        }
                        // The wrapper is stored in c and a is set to 2 before the follow-up j_2
                        // task is handed to the executor in f.b, so that task runs after both
                        // assignments.
                        connection.c = new androidx.appcompat.widget.m_2(binder);
                        connection.a = 2;
                        connection.f.b.execute(new y3.j_2(connection, 1));
                    } catch (RemoteException e) {
                        // A RemoteException from building the wrapper takes the same code-0 path
                        // as a null binder, carrying the exception message.
                        connection.a(0, e.getMessage());
                    }
                }
                return;
            }
            case 2: {
                b4.e_2 coordinator = (b4.e_2) this.payload;
                w4.c_2 response = (w4.c_2) this.target;
                a4.a_2<? extends v4.c_2, Object> builder = b4.e_2.e;
                Objects.requireNonNull(coordinator);
                z3.b_2 result = response.c;
                // Two results are checked in turn: the outer result in response.c, then the result
                // inside response.d. Only when both pass x() does d.a receive the account value
                // and coordinator.b. Either failure goes to d.b with the failing result.
                if (result.x()) {
                    c4.i_2 accountResponse = response.d;
                    result = accountResponse.d;
                    if (result.x()) {
                        coordinator.d.a(accountResponse.x(), coordinator.b);
                    } else {
                        // This is the mixed case: the outer result passed but the inner one
                        // failed. It is logged with a fresh Exception so a stack trace is kept,
                        // then delivered like an outer failure.
                        String resultText = String.valueOf(result);
                        StringBuilder sb = new StringBuilder(resultText.length() + 48);
                        sb.append("Sign-in succeeded with resolve account failure: ");
                        sb.append(resultText);
                        Log.wtf("SignInCoordinator", sb.toString(), new Exception());
                        coordinator.d.b(result);
                    }
                } else {
                    coordinator.d.b(result);
                }
                // Runs on every path, after success or failure has been delivered.
                coordinator.c.a();
                return;
            }
            case 3:
                ((i7) ((po) this.target).c).f.o((w6_2) this.payload);
                ((w6_2) this.payload).destroy();
                return;
            case 4:
                try {
                    ((l8) ((po) this.payload).c).b0(o.a_2.p((u2.a_2) this.target));
                    return;
                } catch (RemoteException e) {
                    androidx.appcompat.widget.o_2.i("#007 Could not call remote method.", e);
                    return;
                }
            case 5: {
                OutputStream outputStream = (OutputStream) this.target;
                byte[] data = (byte[]) this.payload;
                DataOutputStream dataOutputStream = null;
                try {
                    dataOutputStream = new DataOutputStream(outputStream);
                    // A 4-byte big-endian length is written ahead of the bytes, so a reader knows
                    // where the data ends. For example, a 10-byte array puts 14 bytes on the
                    // stream.
                    dataOutputStream.writeInt(data.length);
                    dataOutputStream.write(data);
                } catch (IOException e) {
                    // A write failure is passed both to o_2.f and to the c method of the object
                    // built from the shared state in o3.l_2.B.g, under the label shown.
                    androidx.appcompat.widget.o_2.f("Error transporting the ad response", e);
                    m0_2 sdkState = o3.l_2.B.g;
                    b0_2.d(sdkState.e, sdkState.f).c(e, "LargeParcelTeleporter.pipeData.1");
                } finally {
                    // If the DataOutputStream was never built, the raw stream is closed directly.
                    // Otherwise closing the wrapper also closes the stream beneath it. Failures
                    // while closing are dropped either way.
                    if (dataOutputStream == null) {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException ignored) {
                                // closing failures are ignored
                            }
                        }
                    } else {
                        try {
                            dataOutputStream.close();
                        } catch (IOException ignored) {
                            // closing failures are ignored
                        }
                    }
                }
                return;
            }
            case 6: {
                zg playerAdapter = (zg) this.target;
                String message = (String) this.payload;
                r0_2 listener = playerAdapter.g;
                // With no listener set on the adapter, the message is dropped.
                if (listener != null) {
                    ((s0_2) listener).k("ExoPlayerAdapter error", message);
                    return;
                }
                return;
            }
            // The map is forwarded under the event name onGcacheInfoEvent.
            case 7:
                ((tg) this.target).K("onGcacheInfoEvent", (Map) this.payload);
                return;
            // Goes through the owner's b field, under the command name pubVideoCmd.
            case 8:
                ((z0_2) this.target).b.K("pubVideoCmd", (Map) this.payload);
                return;
            // Nothing runs here directly. The pair is wrapped in a ForwardingTask and queued on
            // the executor in sf.e, so the runnable executes later on that executor.
            case 9: {
                i1_2 source = (i1_2) this.target;
                Runnable runnable = (Runnable) this.payload;
                ((uf) sf.e).execute(new ForwardingTask(source, runnable));
                return;
            }
            // The JSON object is passed to n under the fixed name shown.
            case 10:
                ((w0_2) this.target).n("AFMA_updateActiveView", (JSONObject) this.payload);
                return;
            case 11: {
                ds emitter = (ds) this.target;
                Object event = this.payload;
                // Any Throwable from N, errors included, is passed to two reporters and not
                // rethrown, so a failing emitter cannot escape run().
                try {
                    emitter.N(event);
                    return;
                } catch (Throwable th) {
                    o3.l_2.B.g.c(th, "EventEmitter.notify");
                    androidx.appcompat.widget.o_2.d("Event emitter exception.", th);
                    return;
                }
            }
            case 12:
                ((ku) this.target).j((jv) this.payload);
                return;
            case 13: {
                yu reporter = (yu) this.target;
                ViewGroup viewGroup = (ViewGroup) this.payload;
                // attached is true only when a view group was supplied. It is the third argument
                // of every g call below.
                boolean attached = viewGroup != null;
                // Nothing is reported unless d.n() is non-null.
                if (reporter.d.n() != null) {
                    // A k() of 1 or 2 is reported as its own text, for example 2 becomes "2". A
                    // k() of 6 reports "2" and then "1". Any other value reports nothing.
                    if (2 == reporter.d.k() || 1 == reporter.d.k()) {
                        reporter.a.g(reporter.b.f, String.valueOf(reporter.d.k()), attached);
                        return;
                    } else if (6 == reporter.d.k()) {
                        reporter.a.g(reporter.b.f, "2", attached);
                        reporter.a.g(reporter.b.f, "1", attached);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            case 14: {
                fy owner = (fy) this.target;
                String value = (String) this.payload;
                owner.c.c(value);
                return;
            }
            case 15: {
                ky initializer = (ky) this.target;
                p0_2 settableFuture = (p0_2) this.payload;
                // Only schedules: a ForwardingTask holding the initializer and the future goes
                // onto the initializer's h executor.
                initializer.h.execute(new ForwardingTask(initializer, settableFuture));
                return;
            }
            case 16: {
                po holder = (po) this.target;
                String cldResponse = (String) this.payload;
                ky initializer = (ky) holder.c;
                Objects.requireNonNull(initializer);
                try {
                    ArrayList pendingFutures = new ArrayList();
                    // The text must be JSON with initializer_settings.config as an object whose
                    // keys name the adapters. If that is missing, or the text is not JSON, a
                    // JSONException reaches the outer catch before any adapter is started.
                    JSONObject config = new JSONObject(cldResponse).getJSONObject("initializer_settings").getJSONObject("config");
                    Iterator<String> keys = config.keys();
                    while (true) {
                        if (!keys.hasNext()) {
                            break;
                        }
                        String adapterName = keys.next();
                        // Each adapter gets its own lock, future and start time. The my listener
                        // and the ny callback share all three, so both act on the same adapter's
                        // state.
                        Object lock = new Object();
                        p0_2 initFuture = new p0_2();
                        // initFuture is passed to x7.l along with a long read from hx0.j.f for
                        // x_2.b1, TimeUnit.SECONDS and the j executor. The returned future, not
                        // initFuture, is what gets a listener and is collected.
                        se0 timeoutFuture = x7.l(initFuture, hx0.j.f.a(x_2.b1).longValue(), TimeUnit.SECONDS, initializer.j);
                        initializer.k.c(adapterName);
                        initializer.n.J0(new oe(adapterName, 3));
                        // One start time is read and handed to both my and ny, so both measure
                        // from the same instant.
                        long startTime = o3.l_2.B.j.b();
                        timeoutFuture.g(new my(initializer, lock, initFuture, adapterName, startTime), initializer.h);
                        pendingFutures.add(timeoutFuture);
                        ny callback = new ny(initializer, lock, adapterName, startTime, initFuture);
                        // A missing or non-object entry for this adapter leaves configurations
                        // empty, and the adapter is still dispatched.
                        JSONObject adapterConfig = config.optJSONObject(adapterName);
                        ArrayList configurations = new ArrayList();
                        if (adapterConfig != null) {
                            try {
                                JSONArray entries = adapterConfig.getJSONArray("data");
                                // Each data entry becomes one k6_2 made of its format (empty if
                                // absent) and a Bundle of its data values as strings. For example,
                                // {"format":"x","data":{"a":1}} gives format x with a="1". A
                                // malformed entry stops the list at the entries read so far.
                                for (int i = 0; i < entries.length(); i++) {
                                    JSONObject entry = entries.getJSONObject(i);
                                    String format = entry.optString("format", "");
                                    JSONObject entryData = entry.optJSONObject("data");
                                    Bundle bundle = new Bundle();
                                    if (entryData != null) {
                                        Iterator<String> dataKeys = entryData.keys();
                                        while (dataKeys.hasNext()) {
                                            String dataKey = dataKeys.next();
                                            bundle.putString(dataKey, entryData.optString(dataKey, ""));
                                        }
                                    }
                                    configurations.add(new k6_2(format, bundle));
                                }
                            } catch (JSONException ignored) {
                                // keeps the entries read before the malformed one
                            }
                        }
                        initializer.a(adapterName, false, "", 0);
                        try {
                            // g.b is called on this thread while the task is being built. If it
                            // throws o90, nothing is queued and the callback's c4 is told creation
                            // failed. A RemoteException from that call is only logged.
                            initializer.i.execute(new yh(initializer, initializer.g.b(adapterName, new JSONObject()), callback, configurations, adapterName));
                        } catch (o90 e) {
                            try {
                                callback.c4("Failed to create Adapter.");
                            } catch (RemoteException remoteException) {
                                androidx.appcompat.widget.o_2.f("", remoteException);
                            }
                        }
                    }
                    // Runs after every key has been handled. The futures collected from the
                    // timeout wrappers are combined by y6.z and passed with executor h and an
                    // AdapterInitCompletion for this initializer to t7. An empty config passes an
                    // empty list.
                    new t7<>(y6.z(pendingFutures), false, initializer.h, new AdapterInitCompletion(initializer));
                    return;
                } catch (JSONException e) {
                    // The JSONException is only logged, so a malformed response leaves the
                    // initializer untouched.
                    androidx.appcompat.widget.o_2.d("Malformed CLD response", e);
                    return;
                }
            }
            // Same forwarding as case 18, except the holder's e field is cast to z4_2.
            case 17:
                ((z4_2) ((zk) this.target).e).d.S((hw0) this.payload);
                return;
            case 18:
                ((j5_2) ((zk) this.target).e).d.S((hw0) this.payload);
                return;
            case 19: {
                InputStream inputStream = (InputStream) this.target;
                ParcelFileDescriptor fileDescriptor = (ParcelFileDescriptor) this.payload;
                try {
                    // The nested handlers copy the input into the pipe, then close the pipe, then
                    // close the input. If copying or a close throws, the other close still runs,
                    // any failure from it is attached to the first through rh0.a.b, and the first
                    // is rethrown, the same pattern try-with-resources follows.
                    try {
                        ParcelFileDescriptor.AutoCloseOutputStream pipeOut = new ParcelFileDescriptor.AutoCloseOutputStream(fileDescriptor);
                        try {
                            g4.h_2.a(inputStream, pipeOut, false);
                        } catch (Throwable copyError) {
                            try {
                                pipeOut.close();
                            } catch (Throwable closeError) {
                                rh0.a.b(copyError, closeError);
                            }
                            throw copyError;
                        }
                        pipeOut.close();
                    } catch (Throwable streamError) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable closeError) {
                                rh0.a.b(streamError, closeError);
                            }
                        }
                        throw streamError;
                    }
                    // Reached only when the copy and the pipe close both succeeded.
                    inputStream.close();
                } catch (IOException ignored) {
                    // I/O failures while piping are ignored
                }
                // Only IOException is swallowed by the outer catch. An unchecked exception from
                // the copy or a close still leaves run().
                return;
            }
            case 20:
                ((lb0) this.target).b.c((String) this.payload);
                return;
            case 21:
                ((yb0) this.target).b.c((String) this.payload);
                return;
            case 22:
                // Static call with the slots in owner-then-entry order, which is the reverse of
                // how target and payload are named here.
                o7.y((o7) this.payload, (com.google.android.gms.internal.ads.w6_2) this.target);
                return;
            case 23: {
                as0 session = (as0) this.target;
                zp0 pendingTask = session.c;
                // A pending task on the session is triggered through a() and then cleared, so
                // running this case again does not trigger it twice.
                if (pendingTask != null) {
                    pendingTask.a();
                    session.c = null;
                }
                // Then a() is called on every value in the registry's p, by index from 0 up to the
                // size read before the loop.
                int size = ((xr0) this.payload).p.size();
                for (int i = 0; i < size; i++) {
                    ((xr0) this.payload).p.valueAt(i).a();
                }
                return;
            }
            case 24:
                try {
                    ((jr0) this.payload).c.put((l4.a_2) this.target);
                    return;
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            case 25: {
                mu0 listener = (mu0) ((ag) this.payload).d;
                qp0 eventData = (qp0) this.target;
                Objects.requireNonNull(listener);
                return;
            }
            case 26: {
                mu0 listener = (mu0) ((ag) this.payload).d;
                Surface surface = (Surface) this.target;
                Objects.requireNonNull(listener);
                return;
            }
            case 27: {
                mf task = (mf) this.payload;
                View view = (View) this.target;
                Objects.requireNonNull(task);
                try {
                    // The task's current fields are copied into a fresh if_ before the view is
                    // scanned.
                    if_ content = new if_(task.g, task.h, task.i, task.j, task.k, task.l, task.m, task.p);
                    Context appContext = o3.l_2.B.f.b();
                    // When an app context exists and n is non-empty, the view's tag is read under
                    // the id resource named by hx0.j.f for x_2.M. A view whose tag equals n is
                    // skipped without scanning.
                    if (appContext != null && !TextUtils.isEmpty(task.n)) {
                        Resources resources = appContext.getResources();
                        String tag = (String) view.getTag(resources.getIdentifier(hx0.j.f.a(x_2.M), "id", appContext.getPackageName()));
                        if (tag != null && tag.equals(task.n)) {
                            return;
                        }
                    }
                    // a fills content from the view and returns the counts checked below. d() is
                    // called on content before those checks.
                    e0.l_2 fetchResult = task.a(view, content);
                    content.d();
                    // Content is queued unless one of three things holds: both counts are 0; b is
                    // 0 and content.k is 0; or b is 0 and an equal entry is already in the queue.
                    // For example, a=3, b=0, k=5 and not yet present leads to queuing. Any
                    // non-zero b queues without the duplicate check.
                    if (fetchResult.a == 0 && fetchResult.b == 0) {
                        return;
                    }
                    if (fetchResult.b == 0 && content.k == 0) {
                        return;
                    }
                    if (fetchResult.b == 0) {
                        kf queue = task.e;
                        synchronized (queue.a) {
                            // content already queued is not added again
                            if (((List) queue.c).contains(content)) {
                                return;
                            }
                        }
                    }
                    task.e.d(content);
                    return;
                } catch (Exception e) {
                    androidx.appcompat.widget.o_2.f("Exception in fetchContentOnUIThread", e);
                    m0_2 sdkState = o3.l_2.B.g;
                    b0_2.d(sdkState.e, sdkState.f).c(e, "ContentFetchTask.fetchContent");
                    return;
                }
            }
            case 28: {
                p0_2 settableFuture = (p0_2) this.payload;
                Future future = (Future) this.target;
                // Cancellation travels one way only: a cancelled settable future cancels the other
                // future with interruption. Otherwise nothing happens.
                if (settableFuture.isCancelled()) {
                    future.cancel(true);
                    return;
                }
                return;
            }
            default: {
                ph holder = (ph) this.target;
                Context context = (Context) this.payload;
                // holder.f is built at most once. The null check and the assignment share
                // holder.b's monitor, so concurrent runs create one ld and later runs find f
                // already set.
                synchronized (holder.b) {
                    if (holder.f == null) {
                        g8 options = new g8();
                        yk client = hx0.j.b;
                        // The remote service is obtained through gx0 with the client from hx0.j.b,
                        // a new g8 options object and this context.
                        bd remoteService = (bd) new gx0(client, context, options).b(context, false);
                        holder.f = new ld(context, remoteService);
                    }
                }
                return;
            }
        }
    }

    public DispatchTask(tg eventSink, Map params) {
        this.opcode = 7;
        this.target = eventSink;
        this.payload = params;
    }

    /**
     * run() parses this string as the adapter configuration for opcode 16.
     */
    public DispatchTask(po holder, String cldResponse) {
        this.opcode = 16;
        this.target = holder;
        this.payload = cldResponse;
    }

    /**
     * The event is kept as a plain Object and passed unchanged to the emitter's N.
     */
    public DispatchTask(ds emitter, Object event) {
        this.opcode = 11;
        this.target = emitter;
        this.payload = event;
    }

    public DispatchTask(fy owner, String value) {
        this.opcode = 14;
        this.target = owner;
        this.payload = value;
    }

    /**
     * The binder may be null. Case 1 treats null as a failed connection.
     */
    public DispatchTask(y3.i_2 connection, IBinder binder) {
        this.opcode = 1;
        this.target = connection;
        this.payload = binder;
    }
}
