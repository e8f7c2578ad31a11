package galvotor.orchestrator.inventory;

import clojure.lang.AFunction;

// (defn bolt-transport-type? [type]): ssh and winrm connections run through the bolt server (others via ACE)
public final class client$bolt_transport_type_QMARK_ extends AFunction {
    public Object invoke(Object type) {
        return "ssh".equals(type) || "winrm".equals(type);
    }
}
