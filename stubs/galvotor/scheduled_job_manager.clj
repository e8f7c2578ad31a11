;; Stand-in for the scheduled job manager library the orchestrator's new scheduled jobs API and service use.
;; Jobs live in the table scheduled_jobs_new (orchestrator-schema.sql); each is run at its start time and then
;; every interval by the host scheduler: the job type (of the config's :supported-job-types) creates the
;; submitted job and executes it.
(ns galvotor.scheduled-job-manager
  (:require [cheshire.core :as json]
            [clojure.java.jdbc :as jdbc]
            [clojure.string :as str])
  (:import (galvotor.orchestrator.job_type JobType)
           (java.sql Timestamp)
           (org.slf4j LoggerFactory)))

(def ^:private log (LoggerFactory/getLogger "galvotor.scheduled-job-manager"))

(def ^:private unit-ms {"seconds" 1000 "minutes" 60000 "hours" 3600000 "days" 86400000 "weeks" 604800000})

(defn- interval-ms [{:keys [units value]}]
  (when (and units value)
    (* (long value) (or (unit-ms units) (let [msg (str "Unknown interval units " units)]
                                          (throw (ex-info msg {:kind :galvotor.validators/validation-error
                                                               :msg msg :details [msg]})))))))

(defn- ->timestamp [t]
  (if (instance? Timestamp t) t ((requiring-resolve 'galvotor.orchestrator.scheduled/convert-execution-time) t)))

(defn- row->job [{:keys [owner userdata input schedule] :as row}]
  (let [parse #(when % (json/parse-string (str %) true))]
    (-> (dissoc row :sensitive_input)
        (assoc :owner (parse owner) :userdata (parse userdata) :input (parse input) :schedule (parse schedule)))))

(defn create-scheduled-job-manager
  "The manager over the orchestrator config's :database, :supported-job-types and :encryption-key; scheduler =
  the host's SchedulerService map (:after :stop-job)."
  [config scheduler]
  {:config config :scheduler scheduler :timers (atom {})})

(defn get-job [{:keys [config]} id]
  (some-> (first (jdbc/query (:database config) ["SELECT * FROM scheduled_jobs_new WHERE id = ?" (long id)]))
          row->job))

(defn- schedule-next! [{:keys [config scheduler timers] :as sjm} id]
  (when-let [run-at (:next_run (get-job sjm id))]
    (let [fire (fn []
                 (let [{:keys [database supported-job-types encryption-key]} config
                       job (get-job sjm id)
                       every (interval-ms (get-in job [:schedule :interval]))
                       next-run (when every (Timestamp. (+ (.getTime ^Timestamp (:next_run job)) every)))]
                   (try
                     (let [job-type (get supported-job-types (:type job))
                           sensitive ((requiring-resolve 'galvotor.orchestrator.job-type/sensitive-input-parameters)
                                      database id encryption-key)
                           job-id (.create_submitted_job ^JobType job-type database job)]
                       (jdbc/execute! database ["UPDATE scheduled_jobs_new SET last_run_job = ?, next_run = ? WHERE id = ?"
                                                (long job-id) next-run (long id)])
                       (.execute_job ^JobType job-type job-id sensitive))
                     (catch Exception e
                       (.error log "Scheduled job {} failed to run" id e)
                       (jdbc/execute! database ["UPDATE scheduled_jobs_new SET next_run = ? WHERE id = ?" next-run (long id)]))))
                 (swap! timers dissoc id)
                 (schedule-next! sjm id))]
      (swap! timers assoc id ((:after scheduler)
                              (max 0 (- (.getTime ^Timestamp run-at) (System/currentTimeMillis))) fire)))))

(defn- unschedule! [{:keys [scheduler timers]} id]
  (when-let [timer (get @timers id)]
    ((:stop-job scheduler) timer)
    (swap! timers dissoc id)))

(defn create-job!
  "job = {:type :owner :input :environment :description :userdata :schedule {:start_time :interval {:units :value}}
  [:sensitive_input <encrypted_data id>] [:id <id to keep, e.g. an imported v1 job's>]} -> the new job's id, scheduled
  when the manager is started."
  [{:keys [config timers] :as sjm} {:keys [id type owner input environment description userdata schedule sensitive_input]}]
  (interval-ms (:interval schedule))
  (let [start (->timestamp (:start_time schedule))
        id (:id (first (jdbc/query (:database config)
                                   [(str "INSERT INTO scheduled_jobs_new (id, type, owner, environment, description,"
                                         " userdata, input, schedule, next_run, sensitive_input)"
                                         " VALUES (COALESCE(?, nextval('scheduled_jobs_new_id_seq')), ?, ?::jsonb, ?, ?,"
                                         " ?::jsonb, ?::jsonb, ?::jsonb, ?, ?) RETURNING id")
                                    (some-> id long) type (json/generate-string owner) environment description
                                    (json/generate-string userdata) (json/generate-string input)
                                    (json/generate-string (assoc schedule :start_time (str (.toInstant start))))
                                    start sensitive_input])))]
    (when-let [job-type (get (:supported-job-types config) type)]
      (.report_scheduled_job ^JobType job-type (:activity-reporter config) owner
                             (str (.toInstant start)) input))
    (when (:started? (meta timers)) (schedule-next! sjm id))
    id))

(defn list-jobs
  "{:limit :offset :order_by (\"id\" \"type\" \"next_run\" \"description\" \"environment\") :order} -> {:jobs [...] :total n}"
  [{:keys [config]} {:keys [limit offset order_by order]}]
  (let [db (:database config)
        column (get #{"id" "type" "next_run" "description" "environment"} order_by "id")
        direction (if (= "desc" (some-> order str/lower-case)) "DESC" "ASC")]
    {:jobs (mapv row->job (jdbc/query db [(str "SELECT * FROM scheduled_jobs_new ORDER BY " column " " direction
                                                " LIMIT ? OFFSET ?")
                                           (if limit (long limit) Long/MAX_VALUE) (long (or offset 0))]))
     :total (:count (first (jdbc/query db ["SELECT count(*) FROM scheduled_jobs_new"])))}))

(defn edit-job!
  "changes: any of :input :description :userdata :environment :schedule :sensitive_input; -> the edited job (nil if
  none)."
  [{:keys [config] :as sjm} id changes]
  (when-let [job (get-job sjm id)]
    (let [{:keys [input description userdata environment]} (merge job changes)
          schedule (merge (:schedule job) (:schedule changes))
          start (->timestamp (:start_time schedule))
          next-run (if (:schedule changes)
                     (Timestamp. ((requiring-resolve 'galvotor.orchestrator.scheduled/calculate-effective-recurring-time-ms)
                                  start (System/currentTimeMillis) (interval-ms (:interval schedule))))
                     (:next_run job))]
      (jdbc/execute! (:database config)
                     [(str "UPDATE scheduled_jobs_new SET input = ?::jsonb, description = ?, userdata = ?::jsonb,"
                           " environment = ?, schedule = ?::jsonb, next_run = ? WHERE id = ?")
                      (json/generate-string input) description (json/generate-string userdata) environment
                      (json/generate-string (assoc schedule :start_time (str (.toInstant start)))) next-run (long id)])
      (when (contains? changes :sensitive_input)
        (jdbc/execute! (:database config) ["UPDATE scheduled_jobs_new SET sensitive_input = ? WHERE id = ?"
                                           (:sensitive_input changes) (long id)]))
      (unschedule! sjm id)
      (schedule-next! sjm id)
      (get-job sjm id))))

(defn delete-job!
  "-> true when the job existed."
  [{:keys [config] :as sjm} id]
  (unschedule! sjm id)
  (pos? (first (jdbc/execute! (:database config) ["DELETE FROM scheduled_jobs_new WHERE id = ?" (long id)]))))

(defn purge-old-jobs!
  "Deletes the one-time jobs that ran more than days days before purge-time; -> count."
  [{:keys [config]} days ^Timestamp purge-time]
  (first (jdbc/execute! (:database config)
                        [(str "DELETE FROM scheduled_jobs_new WHERE next_run IS NULL AND last_run_job IS NOT NULL"
                              " AND (schedule->>'start_time')::timestamptz < ?")
                         (Timestamp. (- (.getTime purge-time) (* (long days) (unit-ms "days"))))])))

(defn start!
  "Schedules every job of the table that has a next run and is not scheduled yet."
  [{:keys [config timers] :as sjm}]
  (alter-meta! timers assoc :started? true)
  (doseq [{:keys [id]} (jdbc/query (:database config) ["SELECT id FROM scheduled_jobs_new WHERE next_run IS NOT NULL"])
          :when (not (contains? @timers id))]
    (schedule-next! sjm id)))

(defn stop! [{:keys [timers] :as sjm}]
  (alter-meta! timers assoc :started? false)
  (doseq [id (keys @timers)] (unschedule! sjm id)))
