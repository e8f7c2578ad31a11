;; Stand-in for a PCP broker (and the PXP agents behind it): connects to the orchestrator dispatch
;; service's websocket, reports its fake agents (inventory request/update) and answers the PXP requests
;; addressed to them from the request itself. Messages are PCP JSON text frames.
;; In-process: (start! {:url "ws://127.0.0.1:8143/server" :agents ["node1"]}); command line:
;; java -cp <classpath> clojure.main -m galvotor.standin.pcp-broker ws://127.0.0.1:8143/server node1 node2
(ns galvotor.standin.pcp-broker
  (:require [cheshire.core :as json])
  (:import (java.net URI)
           (java.nio ByteBuffer)
           (java.util UUID)
           (java.util.concurrent TimeUnit)
           (org.eclipse.jetty.websocket.api Session WebSocketListener)
           (org.eclipse.jetty.websocket.client WebSocketClient)))

(def ^:private types
  {:inventory-request "http://galvotor.com/inventory_request"
   :inventory-response "http://galvotor.com/inventory_response"
   :inventory-update "http://galvotor.com/inventory_update"
   :error "http://galvotor.com/error_message"
   :blocking-request "http://galvotor.com/rpc_blocking_request"
   :non-blocking-request "http://galvotor.com/rpc_non_blocking_request"
   :provisional "http://galvotor.com/rpc_provisional_response"
   :blocking-response "http://galvotor.com/rpc_blocking_response"
   :non-blocking-response "http://galvotor.com/rpc_non_blocking_response"})

(defn- uuid [] (str (UUID/randomUUID)))
(defn- agent-uri [certname] (str "pcp://" certname "/agent"))

(defn- send! [{:keys [session]} message]
  (let [^Session s @session]
    (locking s (.sendString (.getRemote s) (json/generate-string message)))))

(defn- run-results
  "The agent's status results for a run: success, with stdout made from the request."
  [tx {:keys [module action params]}]
  {:transaction_id tx :status "success" :stderr "" :exitcode 0
   :stdout (json/generate-string (if (= module "pxp-module-puppet")
                                   {:transaction_uuid (uuid) :status "unchanged" :metrics {}}
                                   {:module module :action action :params params}))})

(defn- answer [{:keys [agents received runs] :as handle} {:keys [id message_type target data] :as message}]
  (let [reply (fn [type sender reply-data]
                (send! handle {:id (uuid) :message_type (types type) :sender sender :in_reply_to id :data reply-data}))
        tx (:transaction_id data)]
    (cond
      (= message_type (types :inventory-request)) (reply :inventory-response "pcp:///server"
                                                         {:uris (mapv agent-uri @agents)})
      (not (contains? (set (map agent-uri @agents)) target)) (reply :error "pcp:///server" (str "not connected: " target))
      (= message_type (types :non-blocking-request))
      (let [results (run-results tx data)]
        (swap! received conj message)
        (swap! runs assoc [target tx] results)
        (reply :provisional target {:transaction_id tx})
        (reply :non-blocking-response target {:transaction_id tx :job_id tx :results results}))
      (= [message_type (:module data)] [(types :blocking-request) "status"])
      (let [asked (get-in data [:params :transaction_id])]
        (reply :blocking-response target
               {:transaction_id tx :results (get @runs [target asked] {:transaction_id asked :status "unknown"})}))
      (= message_type (types :blocking-request))
      (do (swap! received conj message)
          (reply :blocking-response target {:transaction_id tx :results (run-results tx data)})))))

(defn start!
  "Connects to the dispatch service at url and reports agents (certnames). Returns the handle."
  [{:keys [url agents]}]
  (let [client (doto (WebSocketClient.) (.start))
        handle {:client client :session (promise) :agents (atom (vec agents)) :received (atom []) :runs (atom {})}
        listener (reify WebSocketListener
                   (onWebSocketConnect [_ session] (deliver (:session handle) session))
                   (onWebSocketText [_ text] (answer handle (json/parse-string text true)))
                   (onWebSocketBinary [_ _ _ _])
                   (onWebSocketError [_ _])
                   (onWebSocketClose [_ _ _]))]
    (.get (.connect client listener (URI. url)) 10 TimeUnit/SECONDS)
    handle))

(defn update-agents!
  "Connects (1) or disconnects (-1) agents: {certname change}; tells the dispatch service."
  [handle changes]
  (swap! (:agents handle) #(into (vec (remove (fn [c] (= -1 (changes c))) %))
                                 (for [[c change] changes :when (pos? change)] c)))
  (send! handle {:id (uuid) :message_type (types :inventory-update) :sender "pcp:///server"
                 :data {:changes (for [[c change] changes] {:client (agent-uri c) :change change})}}))

(defn requests
  "The PXP requests (non-status) the agents received so far."
  [handle]
  @(:received handle))

(defn stop! [handle]
  (.stop ^WebSocketClient (:client handle)))

(defn -main [url & agents]
  (let [handle (start! {:url url :agents agents})] ; a ping a minute keeps the connection open past its idle timeout
    (while true (Thread/sleep 60000) (.sendPing (.getRemote ^Session @(:session handle)) (ByteBuffer/allocate 0)))))
