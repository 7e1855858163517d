package unnamed;

/* The cloud-messaging client a register callback belongs to; the stub only takes it. */
public final class RpcClient {
}
