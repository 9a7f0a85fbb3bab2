package modules.common.main.core.callback;

/** Receives the device's OAID once the OAID SDK has it. */
public interface OaidCallback<T> {
    void saveOaid(T oaid);
}
