;; Stand-in for the honeysql 1 API that the loaders and functions call: each call is
;; handed on to honey.sql 2 (Debian's libhoneysql-clojure).
(ns honeysql.core
  (:refer-clojure :exclude [format])
  (:require [clojure.walk :as walk]
            [honey.sql :as sql]))

(defn- expr [v] (with-meta v {::expr true}))

(defn raw
  "Raw SQL text (a string, or a sequence of strings and params), inserted as it is."
  [s]
  (expr [:raw (if (string? s) s (vec s))]))

(defn param
  "A named parameter, filled from :params at format time."
  [k]
  [:param k])

(defn call
  "A SQL function call."
  [f & args]
  (expr (into [f] args)))

(defn- wrap-select-items
  "honey.sql 2 reads a bare vector in a select list as [expr alias]: wrap calls and raws."
  [form]
  (if (and (map? form) (sequential? (:select form)))
    (update form :select (partial mapv #(if (::expr (meta %)) [%] %)))
    form))

(defn format
  "Formats a query map as [sql & params]; :params fills the named parameters, as in honeysql 1."
  [query & {:keys [params]}]
  (sql/format (walk/postwalk wrap-select-items query) (if params {:params params} {})))
