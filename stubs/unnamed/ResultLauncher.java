// Stand-in for androidx.activity.result.ActivityResultLauncher under the name the files use.
package unnamed;

public final class ResultLauncher implements TimerHandle {
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;

    public ResultLauncher(ResultRegistry registry, String key, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public void launch(Object input) {
        Integer requestCode = registry.keyToCode.get(key);
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract.kind + " and input " + input + ". You must ensure the ActivityResultLauncher is registered"
                    + " before calling launch().");
        }
        // If onLaunch throws, the key stays in launched here, while the AndroidX registry removes
        // it before rethrowing.
        registry.launched.add(key);
        registry.onLaunch(requestCode, contract, input);
    }

    /** Unregisters the launcher; a result that comes back afterwards is dropped. */
    @Override
    public void cancel() {
        registry.unregister(key);
    }
}
