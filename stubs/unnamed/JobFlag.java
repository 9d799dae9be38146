// Stand-in for Firebase transport's SchedulerConfig.Flag.
package unnamed;

public enum JobFlag {
    DEVICE_IDLE
}
