;; Stand-in for the service host (and its platform services) that loaded the services: reads one
;; EDN config file, creates the service definitions bound to the vars named in :services, hands
;; each the platform services in its context map, calls init then start in dependency order, and
;; stop at shutdown. Platform services: config, Jetty web server (ring handlers and websockets),
;; scheduler, RBAC consumer, activity reporting (logs), metrics registry, status registry, analytics
;; submit (logs), authorization check (allows every request; the wrapper checks RBAC tokens), licence client
;; (always refuses: no entitlements), file sync (no versioned code), JRuby pool (real JRuby instances).
;; A started service definition is itself reachable by later services under :services by its id.
;; The contract is galvotor.host.ServiceDefinition (stubs/galvotor/host/ServiceDefinition.java).
(ns galvotor.host
  (:require [clojure.edn :as edn]
            [galvotor.rbac.consumer :as rbac]
            [ring.util.servlet :as servlet])
  (:import (com.codahale.metrics MetricRegistry)
           (galvotor.host ServiceDefinition)
           (java.util.concurrent LinkedBlockingQueue ScheduledThreadPoolExecutor TimeUnit)
           (java.util.concurrent.locks ReentrantReadWriteLock)
           (org.eclipse.jetty.server Server ServerConnector)
           (org.eclipse.jetty.server.handler ContextHandler ContextHandlerCollection)
           (org.eclipse.jetty.servlet ServletContextHandler ServletHolder)
           (org.eclipse.jetty.websocket.api WebSocketListener)
           (org.eclipse.jetty.websocket.server WebSocketHandler)
           (org.eclipse.jetty.websocket.servlet WebSocketCreator WebSocketServletFactory)
           (org.slf4j LoggerFactory)))

(def ^:private log (LoggerFactory/getLogger "galvotor.host"))

(def default-services '[galvotor.inventory.service/inventory-service])

(defn- websocket-handler
  "A Jetty websocket handler calling the handler fns with the connection's Session as `ws`."
  [{:keys [on-connect on-text on-error on-close]}]
  (proxy [WebSocketHandler] []
    (configure [^WebSocketServletFactory factory]
      (.setCreator factory
                   (reify WebSocketCreator
                     (createWebSocket [_ _ _]
                       (let [ws (promise)]
                         (reify WebSocketListener
                           (onWebSocketConnect [_ session] (deliver ws session) (when on-connect (on-connect session)))
                           (onWebSocketText [_ text] (when on-text (on-text @ws text)))
                           (onWebSocketBinary [_ _ _ _])
                           (onWebSocketError [_ e] (when on-error (on-error (deref ws 0 nil) e)))
                           (onWebSocketClose [_ code reason] (when on-close (on-close @ws code reason)))))))))))

(defn- webserver [^Server server ^ContextHandlerCollection contexts]
  (let [mount (fn [^ContextHandler ctx]
                (.addHandler contexts ctx)
                (when (.isStarted server) (.start ctx))
                ctx)]
    {:add-ring-handler
     (fn [handler path]
       (mount (doto (ServletContextHandler.)
                (.setContextPath path)
                (.addServlet (ServletHolder. (servlet/servlet handler)) "/*"))))
     :add-websocket-handler
     (fn [handlers path]
       (mount (doto (ContextHandler. path)
                (.setAllowNullPathInfo true)
                (.setHandler (websocket-handler handlers)))))}))

(defn- scheduler [^ScheduledThreadPoolExecutor pool jobs]
  (let [schedule (fn [f group start]
                   (let [id (Object.)
                         run #(try (f) (catch Throwable e (.error log "Scheduled job failed" e)))]
                     (swap! jobs assoc id {:future (start run) :group group})
                     id))
        stop (fn [ids {:keys [interrupt?]}]
               (vec (for [id ids :let [{fut :future} (get @jobs id)] :when fut]
                      (do (swap! jobs dissoc id)
                          {:job id :stopped? (.cancel fut (boolean interrupt?))}))))]
    {:interval (fn ([ms f] (schedule f nil #(.scheduleWithFixedDelay pool % 0 ms TimeUnit/MILLISECONDS)))
                 ([ms f group] (schedule f group #(.scheduleWithFixedDelay pool % 0 ms TimeUnit/MILLISECONDS))))
     :after (fn [ms f] (schedule f nil #(.schedule pool ^Runnable % (long ms) TimeUnit/MILLISECONDS)))
     :stop-job (fn ([job] (first (stop [job] {}))) ([job opts] (first (stop [job] opts))))
     :stop-jobs (fn [group opts] (stop (for [[id j] @jobs :when (= group (:group j))] id) opts))}))

(defn- platform-services [config server contexts pool]
  (let [registry (MetricRegistry.)
        statuses (atom {})
        rbac-service (rbac/rbac-consumer (:rbac config))
        lock (ReentrantReadWriteLock.)]
    {:ConfigService {:get-config (fn [] config)
                     :get-in-config (fn [ks] (get-in config ks))}
     :WebserverService (webserver server contexts)
     :SchedulerService (scheduler pool (atom {}))
     :RbacConsumerService rbac-service
     :ActivityReportingService {:report-activity! (fn [event] (.info log "Activity: {}" (pr-str event)))}
     :MetricsService {:get-metrics-registry (fn [] registry)}
     :StatusService {:register-status (fn [svc version status-version status-fn]
                                        (swap! statuses assoc svc [version status-version status-fn]))
                     :get-status (fn [svc level] (when-let [[_ _ f] (@statuses svc)] (f level)))}
     :AnalyticsService {:submit! (fn [event] (.info log "Analytics: {}" (pr-str event)))}
     :AuthorizationService {:authorization-check (fn [_request] {:authorized true :message ""})
                            ;; RBAC token -> :subject (401 without a valid token), except for requests that
                            ;; carry a :plan-token (the plan runner's session token, checked by the handler)
                            :wrap-with-authorization-check
                            (fn [handler]
                              (let [checked (rbac/wrap-token-access handler rbac-service)]
                                (fn [request] (if (:plan-token request) (handler request) (checked request)))))}
     :LicenseClientService {:get-entitlements (fn [] [])}
     :FileSyncService {:get-versioned-dirs (fn [] {})
                       :get-lock (fn [] (.readLock lock))
                       :register-sync-callback! (fn [_repo-id _callback] nil)}
     :JRubyPoolService {:create-pool (fn [size create-instance]
                                       (let [pool (LinkedBlockingQueue.)]
                                         (dotimes [_ size] (.put pool (create-instance)))
                                         pool))}}))

(defn- dependency-order [defs]
  (loop [left defs done [] ids #{}]
    (if (empty? left)
      done
      (let [ready (filter #(every? (fn [d] (or (ids d) (not-any? (fn [s] (= d (.serviceId ^ServiceDefinition s))) left)))
                                  (.dependencies ^ServiceDefinition %))
                          left)]
        (when (empty? ready) (throw (ex-info "Cyclic service dependencies" {:services (map #(.serviceId ^ServiceDefinition %) left)})))
        (recur (remove (set ready) left) (into done ready) (into ids (map #(.serviceId ^ServiceDefinition %) ready)))))))

(defn boot
  "Creates the platform services and the service definitions named in (:services config), inits and
  starts them in dependency order, then starts Jetty. Returns the host handle (an atom)."
  [config]
  (let [{:keys [host port] :or {host "127.0.0.1" port 8143}} (:webserver config)
        server (Server.)
        contexts (ContextHandlerCollection.)
        pool (ScheduledThreadPoolExecutor. 4)
        services (platform-services config server contexts pool)
        defs (dependency-order (for [sym (:services config default-services)]
                                 (do (require (symbol (namespace sym))) @(resolve sym))))
        state (atom {:server server :pool pool :defs defs :contexts {} :services services})
        step (fn [phase svcs]
               (doseq [^ServiceDefinition svc svcs :let [id (.serviceId svc)]]
                 (.info log "{} {}" phase id)
                 (swap! state update :contexts assoc id
                        (let [ctx (get-in @state [:contexts id])]
                          (case phase
                            "init" (.init svc {:service-id id :config config :services (:services @state)})
                            "start" (.start svc ctx)
                            "stop" (.stop svc ctx))))
                 (swap! state assoc-in [:services id] svc)))]
    (.addConnector server (doto (ServerConnector. server) (.setHost host) (.setPort port)))
    (.setHandler server contexts)
    (swap! state assoc :stop #(step "stop" (reverse defs)))
    (step "init" defs)
    (step "start" defs)
    (.start server)
    state))

(defn port
  "The port the host's Jetty is bound to."
  [handle]
  (.getLocalPort ^ServerConnector (first (.getConnectors ^Server (:server @handle)))))

(defn shutdown!
  "Stops the services in reverse order, then Jetty and the scheduler."
  [handle]
  (let [{:keys [^Server server ^ScheduledThreadPoolExecutor pool stop]} @handle]
    (try (stop)
         (finally (.stop server) (.shutdownNow pool)))))

(defn -main
  "Starts the host with the EDN config file given as the only argument."
  [config-file]
  (let [handle (boot (edn/read-string (slurp config-file)))]
    (.addShutdownHook (Runtime/getRuntime) (Thread. #(shutdown! handle)))
    (.join ^Server (:server @handle))))
