#!/usr/bin/env python3
"""Stand-in for the app's backend API, which can't be had here: the endpoints of ApiAuthInterface and
ApiBaseInterface, served from api_data.json on BuildConfig.API_BASE_URL's port. python3 api_server.py [PORT]"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlparse

DATA = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "api_data.json")))


class Handler(BaseHTTPRequestHandler):
    def answer(self, status, body=None):
        payload = b"" if body is None else json.dumps(body).encode()
        self.send_response(status)
        self.send_header("Content-Length", str(len(payload)))
        self.end_headers()
        self.wfile.write(payload)

    def serve(self, method):
        url = urlparse(self.path)
        query = dict(parse_qsl(url.query))
        reseller = DATA.get(query.get("resellerId"))
        if reseller is None:
            return self.answer(404, {"error": "unknown reseller"})
        if method == "POST" and url.path == "/customer-service":
            request = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or "{}")
            if not request.get("message") or not request.get("email"):
                return self.answer(400, {"error": "message and email are required"})
            print("customer service request:", json.dumps(request), flush=True)
            return self.answer(204)
        if method == "GET" and url.path == "/bottom-navigation":
            return self.answer(200, reseller["bottomNavigation"])
        if method == "GET" and url.path == "/community/topics":
            return self.answer(200, reseller["topics"])
        if method == "GET" and url.path.startswith("/plans/"):
            plan = reseller["plans"].get(url.path[len("/plans/"):])
            return self.answer(200, plan) if plan else self.answer(404, {"error": "unknown VOD"})
        if method == "GET" and url.path == "/campaigns/active":
            now = int(query.get("dateTime", 0))
            for campaign in reseller["campaigns"]:
                if all(campaign[key] == query.get(key) for key in ("dataType", "dataId", "screen")) \
                        and campaign["start"] <= now <= campaign["end"]:
                    return self.answer(200, campaign)
        self.answer(404, {"error": "not found"})

    def do_GET(self):
        self.serve("GET")

    def do_POST(self):
        self.serve("POST")


port = int(sys.argv[1]) if len(sys.argv) > 1 else 8089
print(f"API stand-in on http://localhost:{port}/", flush=True)
ThreadingHTTPServer(("localhost", port), Handler).serve_forever()
