/*
 * Takes a LocalTestingConfig through setModule; build then passes that module and its class to
 * kz8.b and returns a new xw8 made from the same module.
 */
package unnamed;

public final class ComponentBuilder {
    public LocalTestingConfig module;




    public ComponentBuilder(nw8 access) {
        super();
    }

    public final tj8 build() {
        kz8.b(module, LocalTestingConfig.class);
        return new xw8(this.module, null);
    }

    public final ComponentBuilder setModule(LocalTestingConfig module) {
        this.module = module;
        return this;
    }

}
