;; Stand-in for the maker's RBAC consumer service and its token middleware: users, their tokens
;; and permissions come from the config's :rbac section, e.g.
;; {:users [{:login "admin" :id "<uuid>" :token "secret" :permissions ["*:*:*"]}]}
(ns galvotor.rbac.consumer
  (:require [cheshire.core :as json]
            [clojure.string :as str])
  (:import (clojure.lang ExceptionInfo)))

(defprotocol RbacConsumerService
  (is-permitted? [this subject permission])
  (list-permitted [this token object-type action])
  (list-permitted-for [this subject object-type action])
  (valid-token->subject [this token]))

(defn- parts [perm]
  (if (string? perm)
    (str/split perm #":" 3)
    [(:object_type perm) (:action perm) (:instance perm)]))

(defn- grants? [held wanted]
  (every? true? (map #(or (= "*" %1) (= %1 %2)) (parts held) (parts wanted))))

(defn rbac-consumer
  "Builds the stand-in RBAC consumer from the config's :rbac section."
  [{:keys [users]}]
  (let [user-of (fn [subject] (some #(when (= (:id subject) (:id %)) %) users))
        subject-of (fn [user] (select-keys user [:id :login :display_name]))]
    (reify RbacConsumerService
      (is-permitted? [_ subject permission]
        (boolean (some #(grants? % permission) (:permissions (user-of subject)))))
      (list-permitted [this token object-type action]
        (list-permitted-for this (valid-token->subject this token) object-type action))
      (list-permitted-for [_ subject object-type action]
        (vec (for [held (:permissions (user-of subject))
                   :let [[t a i] (parts held)]
                   :when (and (#{"*" object-type} t) (#{"*" action} a))]
               i)))
      (valid-token->subject [_ token]
        (if-let [user (some #(when (and token (= token (:token %))) %) users)]
          (subject-of user)
          (throw (ex-info "Invalid token" {:kind :galvotor.rbac/invalid-token :msg "Invalid token"})))))))

(defn- unauthorized [kind msg]
  {:status 401
   :headers {"Content-Type" "application/json"}
   :body (json/generate-string {:kind kind :msg msg})})

(defn wrap-token-access
  "Ring middleware: resolves the X-Authentication header to a subject, put under :subject in the
  request; answers 401 when the token is missing or invalid."
  [handler rbac-service]
  (fn [request]
    (let [token (get-in request [:headers "x-authentication"])]
      (if-not token
        (unauthorized "galvotor.rbac/token-missing" "No authentication token given")
        (if-let [subject (try (valid-token->subject rbac-service token)
                              (catch ExceptionInfo _ nil))]
          (handler (assoc request :subject subject))
          (unauthorized "galvotor.rbac/invalid-token" "Invalid authentication token"))))))
