/*
 * build passes the module exactly as set, which is null if providerModule was never called,
 * together with this builder to AppComponent's constructor.
 */
package app.di;

/**
 * Collects the module and builds the hand-wired AppComponent.
 */
public final class ComponentBuilder {
    public ProviderModule providerModule;

    public ComponentBuilder providerModule(ProviderModule module) {
        this.providerModule = module;
        return this;
    }

    public AppComponent build() {
        return new AppComponent(providerModule, this);
    }
}
