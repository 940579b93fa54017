package stark.common.basic.device;

// Stand-in for the stark device check (outside code): the device counts as a real user's unless set otherwise.
public final class DeviceCheckUtil {
    public static boolean realUserDevice = true;

    public static void init() {
    }

    public static boolean isRealUserDevice() {
        return realUserDevice;
    }
}
