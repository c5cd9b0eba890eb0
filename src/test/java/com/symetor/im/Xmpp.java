package com.symetor.im;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.symetor.dao.MessageDaoUtil;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.chat.ChatManager;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.iqregister.AccountManager;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The chat side of the tests: the app's chat service brought up as Android would, and a staff member's own client. */
public final class Xmpp {

    private Xmpp() {
    }

    /** Runs the main looper until a condition holds (chat traffic arrives on Smack's threads). */
    public static void await(BooleanSupplier done) {
        // The deadline uses wall-clock time, so a condition that never holds fails after about 10
        // seconds instead of hanging the run.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Robolectric runs work posted to the main looper only when it is idled, so each pass
            // lets posted callbacks run.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives Smack's own threads time to deliver before the condition
                // is checked again.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is rethrown unchecked so that callers need not declare it.
                throw new IllegalStateException(e);
            }
        }
        // One last idle runs any work posted just as the condition became true, before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the chat service the app asked for (SmackServices) and waits for its login. */
    public static XMPPTCPConnection serviceLogsIn() {
        // Robolectric hands out each started-service intent only once, so a second call needs the
        // app to start the service again.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (start == null) {
            throw new AssertionError("the app started no chat service");
        }
        // The service gets the app's own intent and one start command, as Android would deliver
        // them.
        Robolectric.buildService(SmackServices.class, start).create().startCommand(0, 1);
        await(() -> SmackConnection.mConnection != null && SmackConnection.mConnection.isAuthenticated());
        return SmackConnection.mConnection;
    }

    /**
     * Ends the app's chat login and forgets what outlives a test in statics: the DAO session of its
     * database and the event bus its never-destroyed chat screens are subscribed to.
     */
    public static void reset() throws Exception {
        // Disconnecting before clearing the field ends the login on the server too, so the next
        // test's service logs in afresh.
        if (SmackConnection.mConnection != null) {
            SmackConnection.mConnection.disconnect();
            SmackConnection.mConnection = null;
        }
        SmackConnection.IS_LOGIN = false;
        // The private statics are cleared through reflection so that the next test opens its
        // database session anew.
        java.lang.reflect.Field session = MessageDaoUtil.class.getDeclaredField("mDaoSession");
        session.setAccessible(true);
        session.set(null, null);
        // With greenrobot's defaultInstance cleared, EventBus.getDefault() builds a new bus, and
        // screens from earlier tests stop receiving events.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** A staff member's chat client: creates its account once, logs in and keeps what it receives. */
    public static final class Peer {
        public final XMPPTCPConnection connection;
        public final BlockingQueue<Message> received = new LinkedBlockingQueue<>();

        public Peer(String name) throws Exception {
            connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                    .setHost("127.0.0.1").setPort(5222).setServiceName(SmackConst.XMPP_HOST).setResource("web")
                    .setUsernameAndPassword(name, "staff-pw")
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
            // The connection must be open before AccountManager can register an account over it.
            connection.connect();
            AccountManager accounts = AccountManager.getInstance(connection);
            // Smack refuses account creation over a connection without TLS unless this is allowed,
            // and security is disabled above.
            accounts.sensitiveOperationOverInsecureConnection(true);
            try {
                // Any failure here is taken to mean that the account already exists. Any other
                // fault shows up at login instead.
                accounts.createAccount(name, "staff-pw");
            } catch (Exception alreadyThere) {
                // created by an earlier test
            }
            connection.login();
            // Every chat, whether started by the other side or locally, feeds the same thread-safe
            // queue, because messages arrive on Smack's threads.
            ChatManager.getInstanceFor(connection).addChatListener((chat, local) -> chat.addMessageListener((c, m) -> received.add(m)));
        }

        public Message next() throws InterruptedException {
            // Waits up to 10 seconds. Null means nothing arrived in that time.
            Message m = received.poll(10, TimeUnit.SECONDS);
            if (m == null) {
                throw new AssertionError("no message for the staff client");
            }
            return m;
        }

        public void say(String to, String body) throws Exception {
            // The bare JID is built as name@XMPP_HOST, the same service name the peer logs in
            // under.
            ChatManager.getInstanceFor(connection).createChat(to + "@" + SmackConst.XMPP_HOST).sendMessage(body);
        }

        public void close() {
            connection.disconnect();
        }
    }
}
