;; Stand-in for the outside HTTP servers the services call: PuppetDB (the command endpoint and the query
;; endpoints over the facts and reports the commands stored), the classifier (node groups and rule translation
;; from a small fixture), the bolt server and ACE (actions answered from the request, task and plan listings
;; from a small fixture), puppetserver (tasks, transports and module file metadata from a small fixture, catalog
;; compile answered with an empty catalog) and the console's status endpoints. Each stand-in listens on
;; 127.0.0.1 at the port the config names,
;; {:standins {:puppetdb {:port 18081}}} (port 0 = a free port), answers from a route table and keeps
;; what it receives in memory, so that a later query shows it.
;; Start: java -cp <classpath> clojure.main -m galvotor.standin.server config/example.edn
(ns galvotor.standin.server
  (:require [cheshire.core :as json]
            [clojure.edn :as edn]
            [clojure.string])
  (:import (com.sun.net.httpserver HttpExchange HttpHandler HttpServer)
           (java.net InetSocketAddress URLDecoder)
           (java.security MessageDigest)))

;; PuppetDB's entities are rows built from what the commands stored; queries are PuppetDB AST
;; (and/or/not, = < > <= >= ~ in null?, extract, from) or a PQL "entity[fields] { }" (empty filter).
(defn- pdb-command
  "PuppetDB command endpoint: replace_facts stores the facts of the certname, store report the report."
  [state {:keys [params body]}]
  (case (params "command")
    "replace_facts" (swap! state assoc-in [:puppetdb :facts (:certname body)] body)
    "store report" (swap! state update-in [:puppetdb :reports] (fnil conj [])
                          (assoc body :hash (format "%040x" (BigInteger. 1 (.digest (MessageDigest/getInstance "SHA-1")
                                                                                    (.getBytes (pr-str body) "UTF-8"))))))
    nil)
  {:status 200 :body {:uuid (str (random-uuid))}})

(defn- pdb-rows
  "The rows of a PuppetDB entity (facts, nodes, inventory, reports, events)."
  [state entity]
  (let [{:keys [facts reports]} (:puppetdb @state)
        last-report (into {} (map (juxt :certname :producer_timestamp) reports))]
    (case entity
      "facts" (for [{:keys [certname environment values]} (vals facts) [n v] values]
                {:certname certname :environment environment :name (name n) :value v})
      "nodes" (for [c (distinct (concat (keys facts) (keys last-report)))]
                {:certname c :facts_environment (get-in facts [c :environment])
                 :facts_timestamp (get-in facts [c :producer_timestamp]) :report_timestamp (last-report c)})
      "inventory" (for [{:keys [certname environment producer_timestamp values]} (vals facts)]
                    {:certname certname :environment environment :timestamp producer_timestamp :facts values})
      "reports" (for [r reports] (assoc (dissoc r :resources) :metrics {:data (:metrics r)}))
      "events" (for [{:keys [certname hash environment resources]} reports
                     {:keys [resource_type resource_title events]} resources e events]
                 (assoc e :certname certname :report hash :environment environment
                          :resource_type resource_type :resource_title resource_title)))))

(defn- pdb-field [row field]
  (get-in row (map keyword (.split ^String field "\\."))))

(defn- pdb-match?
  "Whether the row matches the AST query q (nil matches every row)."
  [q row]
  (let [[op a b] q, v (when (string? a) (pdb-field row a))]
    (case op
      nil true
      "and" (every? #(pdb-match? % row) (rest q))
      "or" (boolean (some #(pdb-match? % row) (rest q)))
      "not" (not (pdb-match? a row))
      "=" (= v b)
      "~" (boolean (and v (re-find (re-pattern b) (str v))))
      "in" (contains? (set (second b)) v)
      "null?" (= (nil? v) b)
      ("<" ">" "<=" ">=") (and (some? v) (({"<" < ">" > "<=" <= ">=" >=} op) (compare v b) 0)))))

(defn- pdb-select
  "Rows of entity matching q; [\"extract\" fields q] keeps those fields."
  [state entity q]
  (let [[fields q] (if (= "extract" (first q)) [(second q) (nth q 2 nil)] [nil q])
        rows (filter #(pdb-match? q %) (pdb-rows state entity))]
    (vec (if fields (map #(select-keys % (map keyword fields)) rows) rows))))

(defn- pdb-query
  "PuppetDB query endpoint of an entity."
  [entity]
  (fn [state {:keys [query]}] {:status 200 :body (pdb-select state entity query)}))

(defn- pdb-root-query
  "PuppetDB root query endpoint: [\"from\" entity q] or PQL \"entity[fields] { }\"."
  [state {:keys [query]}]
  (if-let [[_ entity fields] (and (string? query) (re-matches #"\s*(\w+)\s*(?:\[([\w\s,]*)\])?\s*\{\s*\}\s*" query))]
    {:status 200 :body (pdb-select state entity (when fields ["extract" (vec (re-seq #"\w+" fields))]))}
    (if (and (vector? query) (= "from" (first query)))
      {:status 200 :body (pdb-select state (second query) (nth query 2 nil))}
      {:status 400 :body {:msg (str "The stand-in cannot run the query " (pr-str query))}})))

;; Bolt server (ssh/winrm/netconf actions, task and plan listings) and ACE (remote actions): no node
;; is reached, each action answers a success for its target(s), built from the request.
(defn- action-result
  "Bolt server or ACE action on one target: a success result for the target."
  [_ {:keys [uri body]}]
  (let [{:keys [target task command script arguments files destination]} body]
    {:status 200
     :body {:node (:hostname target) :status "success"
            :value (case (last (.split ^String uri "/"))
                     "run_task" {:_output (str "Ran task " (:name task)) :parameters (:parameters body)}
                     "run_command" {:stdout (str command) :stderr "" :exit_code 0}
                     "run_script" {:stdout (apply str script (map #(str " " %) arguments)) :stderr "" :exit_code 0}
                     "upload_file" {:_output (str "Uploaded " (count files) " file(s) to " destination)}
                     ("execute_catalog" "apply") {:report {:status "unchanged"}}
                     {})}}))

(defn- connections-result
  "Bolt server check_node_connections/test_connection: an aggregate success for all targets."
  [_ {:keys [uri body]}]
  {:status 200
   :body {:status "success"
          :result (vec (for [t (:targets body)]
                         {:target (:hostname t) :status "success"
                          :value (when (.endsWith ^String uri "test_connection")
                                   {:fingerprint "SHA256:stand-in" :server_version "stand-in"})}))}})

(def ^:private bolt-fixture
  "The tasks and plans the bolt server stand-in has in every environment and project."
  {"tasks" {"package::install" {:description "Install a package" :parameters {:name {:type "String"}}}}
   "plans" {"deploy::app" {:description "Deploy the app" :parameters {:targets {:type "TargetSpec"}}}
            "sample" {:description "Run a command, then install a package"
                      :parameters {:targets {:type "TargetSpec"} :command {:type "String"}
                                   :package {:type "String" :sensitive true}}}}})

(defn- bolt-list
  "Bolt server task or plan list: the names, with metadata when the query asks for it."
  [_ {:keys [uri params]}]
  {:status 200
   :body (vec (for [[n m] (bolt-fixture (if (.contains ^String uri "plans") "plans" "tasks"))]
                (cond-> {:name n} (params "metadata") (assoc :metadata m))))})

(defn- bolt-metadata
  "Bolt server task or plan metadata by module_name and task_name/plan_name; 404 when unknown."
  [_ {:keys [uri params]}]
  (let [n (str (params "module_name") (when-not (= "init" (params "plan_name"))
                                        (str "::" (or (params "task_name") (params "plan_name")))))]
    (if-let [m (get-in bolt-fixture [(if (.contains ^String uri "plans") "plans" "tasks") n])]
      {:status 200 :body {:name n :metadata m :files []}}
      {:status 404 :body {:kind "bolt-server/not-found" :msg (str "Could not find " n)}})))

(def ^:private master-files
  "The module files (\"<module>/<path>\", in the module's files/) of every environment and project."
  {"deploy/app.conf" "port=8080\n"})

(defn- sha256 [^String content]
  (format "%064x" (BigInteger. 1 (.digest (MessageDigest/getInstance "SHA-256") (.getBytes content "UTF-8")))))

(defn- file-metadatas
  "Puppet file metadata of one file: a single entry, its sha256 checksum computed from its content."
  [path content]
  [{:path (str "/modules/" (.replaceFirst ^String path "/" "/files/")) :relative_path "." :type "file"
    :links "manage" :owner 0 :group 0 :mode 420 :destination nil
    :checksum {:type "sha256" :value (str "{sha256}" (sha256 content))}}])

(defn- bolt-file-metadata
  "Bolt server project file metadata: the fixture file at the path asked for (else an empty file)."
  [_ {:keys [params]}]
  {:status 200 :body (file-metadatas (params "file_path") (get master-files (params "file_path") ""))})

;; Puppetserver: tasks, transports and module file metadata of the production environment from a
;; small fixture; any other environment is unknown (404), as is a task or file the fixture lacks.
(def ^:private master-tasks
  "The tasks of the puppetserver stand-in's production environment, by [module task]."
  {["package" "install"] {:description "Install a package" :supports_noop true
                          :parameters {:name {:type "String[1]"}}}
   ["service" "init"] {:description "Manage a service" :input_method "environment"
                       :parameters {:action {:type "Enum[start, stop]"} :name {:type "String[1]"}}}
   ["kill_job" "init"] {:description "Stop a running job on the node (force stop)" :parameters {:job_id {:type "Integer"}}}})

(defn- in-production
  "The answer of f for the production environment, else 404 unknown-environment."
  [{:keys [params]} f]
  (if (= "production" (params "environment"))
    {:status 200 :body (f)}
    {:status 404 :body {:kind "puppet.tasks/unknown-environment" :msg (str "Unknown environment " (params "environment"))}}))

(defn- master-task-list [_ request]
  (in-production request #(vec (for [[[m t]] master-tasks]
                                 {:name (if (= t "init") m (str m "::" t))
                                  :environment [{:name "production" :code_id nil}]}))))

(def ^:private task-script "The content of each fixture task's one file." "#!/bin/sh\necho ok\n")

(defn- master-task
  "Route of one fixture task's details: its metadata and its one file."
  [[m t :as k]]
  ["GET" (str "/puppet/v3/tasks/" m "/" t)
   (fn [_ request]
     (in-production request #(hash-map :name (if (= t "init") m (str m "::" t)) :metadata (master-tasks k)
                                       :files [{:filename (str t ".sh") :size_bytes (count task-script)
                                                :sha256 (sha256 task-script)
                                                :uri {:path (str "/puppet/v3/file_content/tasks/" m "/" t ".sh")
                                                      :params {:environment "production"}}}])))])

(def ^:private transports
  "The remote device transports of the puppetserver stand-in, which ACE knows too."
  [{:name "example_device" :desc "A network device reached over its API"
    :connection_info {:host {:type "String" :desc "The device's address"}
                      :user {:type "String" :desc "The login"}
                      :password {:type "String" :desc "The password" :sensitive true}}
    :connection_info_order ["host" "user" "password"]}])

(defn- master-transports [_ request]
  (in-production request (constantly transports)))

(defn- ace-execute-catalog
  "ACE execute_catalog: a success for a device of a known transport, a failure for any other."
  [state {:keys [body] :as request}]
  (let [transport (get-in body [:target :remote-transport])]
    (if (some #(= transport (:name %)) transports)
      (action-result state request)
      {:status 200 :body {:status "failure" :value {:_error {:kind "ace/unknown-transport"
                                                            :msg (str "Unknown transport " transport)}}}})))

(defn- master-compile
  "puppetserver catalog compile of an AST (apply): an empty catalog for the certname in the request's environment."
  [_ {:keys [body]}]
  {:status 200
   :body {:name (:certname body) :version 1 :environment (or (:environment body) "production")
          :transaction_uuid (:transaction_uuid body) :job_id (:job_id body) :resources [] :edges [] :classes []}})

;; Classifier: node groups from a small fixture; a rule is translated to PuppetDB's inventory format
;; ("name" -> "certname", ["fact" "a" "b"] -> "facts.a.b").
(def ^:private classifier-groups
  "The node groups of the classifier stand-in, by id."
  {"00000000-0000-4000-8000-000000000000" {:name "All Nodes" :rule nil}
   "00000000-0000-4000-8000-000000000001" {:name "Web servers" :rule ["~" "name" "^web"]}})

(defn- translate-rule [rule]
  (cond (= "name" rule) "certname"
        (and (sequential? rule) (= "fact" (first rule))) (clojure.string/join "." (cons "facts" (rest rule)))
        (sequential? rule) (mapv translate-rule rule)
        :else rule))

(defn- classifier-translate [_ {:keys [body]}]
  {:status 200 :body (translate-rule body)})

(defn- classifier-group
  "Routes of one fixture group: the group and its rules (translated)."
  [[id {:keys [name rule]}]]
  [["GET" (str "/classifier-api/v1/groups/" id) (fn [_ _] {:status 200 :body {:id id :name name :rule rule}})]
   ["GET" (str "/classifier-api/v1/groups/" id "/rules")
    (fn [_ _] {:status 200 :body {:rule rule :translated (when rule {:inventory_query_format (translate-rule rule)})}})]])

(defn- running
  "Status endpoint (/status/v1/services/<name>) of a stand-in service: always running."
  [_ _]
  {:status 200 :body {:state "running"}})

(def routes
  "Per stand-in: [method path handler]; a handler takes the state atom and the request
  {:method :uri :params :body :query} and returns {:status :body}."
  {:puppetdb (into [["POST" "/pdb/cmd/v1" pdb-command]
                    ["GET" "/status/v1/services/puppetdb" running]
                    ["POST" "/pdb/query/v4" pdb-root-query]]
                   (for [e ["facts" "nodes" "inventory" "reports" "events"] m ["GET" "POST"]]
                     [m (str "/pdb/query/v4/" e) (pdb-query e)]))
   :bolt (-> (vec (for [p ["/tasks" "/project_tasks" "/plans" "/project_plans"]
                        [suffix f] [["" bolt-list] ["/metadata" bolt-metadata]]]
                    ["GET" (str p suffix) f]))
             (conj ["GET" "/project_file_metadatas" bolt-file-metadata] ["POST" "/netconf/run_task" action-result])
             (into (for [t ["ssh" "winrm"] a ["run_task" "run_command" "run_script" "upload_file" "apply" "apply_prep"]]
                     ["POST" (str "/" t "/" a) action-result]))
             (into (for [p ["/ssh/check_node_connections" "/ssh/test_connection" "/winrm/check_node_connections"
                            "/netconf/check_node_connections" "/netconf/test_connection"]]
                     ["POST" p connections-result])))
   :puppetserver (into [["GET" "/puppet/v3/tasks" master-task-list]
                        ["GET" "/status/v1/services/puppetserver" running]
                        ["GET" "/puppet/v3/environment_transports" master-transports]
                        ["POST" "/puppet/v4/compile" master-compile]]
                       (concat (map master-task (keys master-tasks))
                               (for [[p c] master-files]
                                 ["GET" (str "/puppet/v3/file_metadatas/modules/" p)
                                  (fn [_ request] (in-production request #(file-metadatas p c)))])))
   :classifier (into [["POST" "/classifier-api/v1/rules/translate" classifier-translate]
                      ["GET" "/status/v1/services/classifier-service" running]
                      ["GET" "/status/v1/services/rbac-service" running]]
                     (mapcat classifier-group classifier-groups))
   :ace [["POST" "/run_task" action-result]
         ["POST" "/execute_catalog" ace-execute-catalog]]})

(defn- parse-params [raw]
  (into {} (for [pair (some-> raw (.split "&")) :let [[k v] (.split ^String pair "=" 2)]]
             [(URLDecoder/decode k "UTF-8") (URLDecoder/decode (or v "") "UTF-8")])))

(defn- handler [service state log]
  (reify HttpHandler
    (handle [_ exchange]
      (let [method (.getRequestMethod exchange)
            uri (.getPath (.getRequestURI exchange))
            params (parse-params (.getRawQuery (.getRequestURI exchange)))
            text (slurp (.getRequestBody exchange))
            body (when (seq text) (json/parse-string text true))
            request {:service service :method method :uri uri :params params :body body
                     :query (or (:query body) (some-> (params "query") (json/parse-string true)))}
            route (some (fn [[m path f]] (when (and (= m method) (= path uri)) f)) (routes service))
            {:keys [status body]} (if route
                                    (route state request)
                                    {:status 404 :body {:msg (str "No stand-in route for " method " " uri)}})
            out (.getBytes (json/generate-string body) "UTF-8")]
        (swap! log conj (dissoc request :query))
        (.add (.getResponseHeaders exchange) "Content-Type" "application/json")
        (.sendResponseHeaders exchange status (alength out))
        (with-open [os (.getResponseBody exchange)]
          (.write os out))))))

(defn start!
  "Starts the stand-ins named under :standins in config; returns the handle."
  [config]
  (let [state (atom {})
        log (atom [])]
    {:state state
     :log log
     :servers (into {} (for [[service {:keys [port]}] (:standins config)]
                         [service (doto (HttpServer/create (InetSocketAddress. "127.0.0.1" (int (or port 0))) 0)
                                    (.createContext "/" (handler service state log))
                                    (.start))]))}))

(defn port
  "The port the stand-in service listens on."
  [handle service]
  (.getPort (.getAddress ^HttpServer (get-in handle [:servers service]))))

(defn requests
  "The requests received so far: {:service :method :uri :params :body}."
  [handle]
  @(:log handle))

(defn stop!
  [handle]
  (doseq [^HttpServer server (vals (:servers handle))]
    (.stop server 0)))

(defn -main
  "Starts the stand-ins of the EDN config file given as the only argument."
  [config-file]
  (let [handle (start! (edn/read-string (slurp config-file)))]
    (doseq [service (keys (:servers handle))]
      (println "Stand-in" (name service) "on 127.0.0.1 port" (port handle service)))))
