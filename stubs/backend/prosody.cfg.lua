-- The chat server of the backend stand-in (prosody): loopback only, no TLS, plain login and
-- in-band registration allowed; data and log in the directory named by PROSODY_DATA.
local data = ENV_PROSODY_DATA
data_path = data
pidfile = data .. "/prosody.pid"
certificates = data
run_as_root = true
log = { info = data .. "/prosody.log" }
interfaces = { "127.0.0.1" }
c2s_ports = { 5222 }
modules_enabled = { "saslauth", "roster", "disco", "register", "ping" }
modules_disabled = { "s2s" }
authentication = "internal_hashed"
c2s_require_encryption = false
allow_unencrypted_plain_auth = true
allow_registration = true

VirtualHost "127.0.0.1"
