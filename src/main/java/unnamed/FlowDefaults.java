package unnamed;

/**
 * The defaults shared by every [ChannelFlow], exposed there as a constant.
 */
public enum FlowDefaults {
    /**
     * The only instance of the [FlowDefaults].
     */
    INSTANCE
}
