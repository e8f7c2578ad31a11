;; Stand-in for the maker's i18n library: `mark` marks a message for translation
;; and hands it back unchanged (messages are English only here).
(ns galvotor.i18n.core)

(defn mark
  "Marks a message string for translation and returns it."
  [msg]
  msg)
